/*
 * Starts HOTSTAR_LastActivity with chosen extras and compares its text with the array entry those
 * extras select. It covers both categories and both languages.
 */
package com.rennonor.godguide.ohhgod;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

public class LastActivityTest extends AppTestBase {

    private static String page(Intent extras) {
        // setClass keeps the caller's extras and only adds the target component.
        HOTSTAR_LastActivity last = start(HOTSTAR_LastActivity.class, extras.setClass(app(), HOTSTAR_LastActivity.class));
        return ((TextView) last.findViewById(R.id.text)).getText().toString();
    }

    /**
     * Reads the expected text from the same resources, so only the lookup is under test.
     */
    private static String item(int array, int position) {
        return app().getResources().getStringArray(array)[position];
    }

    @Test
    public void categoryOneShowsTheGuideAtPos() {
        String page = page(new Intent().putExtra("category", 1).putExtra("pos", 15));

        assertEquals(item(R.array.guides, 15), page);
        // Position 15 is the sixteenth entry, so its first line must equal guide16, which ties the
        // array's order to the string names.
        assertEquals(app().getString(R.string.guide16), page.split("\n")[0]);
    }

    @Test
    public void categoryTwoShowsTheTopicInItsLanguage() {
        String english = page(new Intent().putExtra("category", 2).putExtra("lanpos", 5).putExtra("lan", 1));
        String hindi = page(new Intent().putExtra("category", 2).putExtra("lanpos", 5).putExtra("lan", 2));

        assertEquals(item(R.array.topics_english, 5), english);
        // lanpos 5 is likewise the sixth topic. The Hindi text is only compared whole.
        assertEquals(app().getString(R.string.topic6), english.split("\n")[0]);
        assertEquals(item(R.array.topics_hindi, 5), hindi);
    }
}
