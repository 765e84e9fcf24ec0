/*
 * Walks each menu screen. After the ads answer, it counts what each ad container holds, then
 * clicks every button in order and checks the screen and extras each click starts. Guides send
 * category 1 with pos. Topics send pos to the language screen, which sends category 2 with lanpos
 * and lan. These are the extras HOTSTAR_LastActivity reads.
 */
package com.rennonor.godguide.ohhgod;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The home screen and the menus behind it, each move through an interstitial. */
public class MenusTest extends AppTestBase {

    @Test
    public void homeOpensTheTopicsAndTheTricks() {
        HOTSTAR_HomeActivity home = start(HOTSTAR_HomeActivity.class);
        List<Button> buttons = buttons(home.findViewById(android.R.id.content));

        // Audience Network is not initialised here, so its load fails and each screen opens
        // through the AdMob path.
        buttons.get(0).performClick();
        assertEquals(HOTSTAR_ListActivity1.class.getName(), next(home).getComponent().getClassName());
        // next() already took the first intent, so this one comes from the second click.
        buttons.get(1).performClick();
        assertEquals(Trick_languageActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void sixteenGuidesOpenTheirPages() {
        initializeAudienceNetwork();
        HOTSTAR_ListActivity list = start(HOTSTAR_ListActivity.class);
        next(list);
        // Expects one banner, three native ads and one native banner, which fixes how many ads the
        // guide list adds.
        assertEquals(1, children(list, R.id.banner_container));
        assertEquals(3, children(list, R.id.native_ad_container));
        assertEquals(1, children(list, R.id.native_banner_ad_container));

        List<Button> buttons = buttons(list.findViewById(android.R.id.content));
        // Exactly 16 Buttons, and the loop expects the nth in tree order to send pos n.
        assertEquals(16, buttons.size());
        for (int pos = 0; pos < 16; pos++) {
            buttons.get(pos).performClick();
            // next() drains each click's interstitial before the following click, so started
            // intents never pile up.
            Intent page = next(list);
            assertEquals(HOTSTAR_LastActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pos, page.getIntExtra("pos", -1));
            assertEquals(1, page.getIntExtra("category", -1));
        }
    }

    @Test
    public void sixTopicsOpenTheirLanguages() {
        initializeAudienceNetwork();
        HOTSTAR_ListActivity1 list = start(HOTSTAR_ListActivity1.class);
        next(list);
        assertEquals(1, children(list, R.id.banner_container));
        // The topics list expects a single native ad, unlike the three in the guide list.
        assertEquals(1, children(list, R.id.native_ad_container));
        assertEquals(1, children(list, R.id.native_banner_ad_container));

        List<Button> buttons = buttons(list.findViewById(android.R.id.content));
        assertEquals(6, buttons.size());
        for (int pos = 0; pos < 6; pos++) {
            buttons.get(pos).performClick();
            Intent language = next(list);
            assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
            assertEquals(pos, language.getIntExtra("pos", -1));
        }
    }

    @Test
    public void closingTheTopicsStopsTheirBanner() {
        initializeAudienceNetwork();
        // create() alone builds the screen and queues its banner load, and destroy() follows
        // before the looper runs it.
        ActivityController<HOTSTAR_ListActivity1> controller = Robolectric.buildActivity(HOTSTAR_ListActivity1.class).create();
        ViewGroup banner = controller.get().findViewById(R.id.banner_container);
        controller.destroy();
        // This only drains the looper; no intent is expected.
        next(controller.get());
        // A loaded AdView sets its minimum height from its size, so zero means the queued load was
        // ignored after destroy.
        assertEquals(0, banner.getChildAt(0).getMinimumHeight());
    }

    @Test
    public void languageOpensTheTopicInEnglishOrHindi() {
        initializeAudienceNetwork();
        // The pos 4 given to the language screen must come back as lanpos on both pages.
        LanguageActivity language = start(LanguageActivity.class, new Intent(app(), LanguageActivity.class).putExtra("pos", 4));
        next(language);
        assertEquals(1, children(language, R.id.banner_container));
        assertEquals(1, children(language, R.id.native_ad_container));

        for (int lan = 1; lan <= 2; lan++) {
            // lan 1 is English and lan 2 is Hindi, the same values HOTSTAR_LastActivity switches
            // on.
            language.findViewById(lan == 1 ? R.id.english : R.id.hindi).performClick();
            Intent page = next(language);
            assertEquals(HOTSTAR_LastActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(4, page.getIntExtra("lanpos", -1));
            assertEquals(lan, page.getIntExtra("lan", -1));
            assertEquals(2, page.getIntExtra("category", -1));
        }
    }

    @Test
    public void trickLanguageOpensTheEnglishGuideOrMoreLanguages() {
        initializeAudienceNetwork();
        Trick_languageActivity trick = start(Trick_languageActivity.class);
        next(trick);
        assertEquals(1, children(trick, R.id.banner_container));
        assertEquals(1, children(trick, R.id.native_ad_container));

        // The English trick page is the guide at pos 1 in category 1, not a topic.
        trick.findViewById(R.id.lang_english).performClick();
        Intent page = next(trick);
        assertEquals(HOTSTAR_LastActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("pos", -1));
        assertEquals(1, page.getIntExtra("category", -1));
        // More languages leads to the sixteen-guide list.
        trick.findViewById(R.id.morelang).performClick();
        assertEquals(HOTSTAR_ListActivity.class.getName(), next(trick).getComponent().getClassName());
    }
}
