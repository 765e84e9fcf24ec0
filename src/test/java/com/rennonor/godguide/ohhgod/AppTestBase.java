/*
 * Shared Robolectric helpers for the screen tests: starting activities, steering ad loads through
 * the network state and Audience Network initialisation, draining the main looper, and finding
 * buttons and child counts. A test that needs Audience Network ads to load calls
 * initializeAudienceNetwork before starting a screen. A test that needs every load to fail calls
 * goOffline first.
 */
package com.rennonor.godguide.ohhgod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Robolectric starts each test online, with Audience Network not yet initialised. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** As the splash does for the screens after it. */
    static void initializeAudienceNetwork() {
        AudienceNetworkAds.initialize(app());
    }

    static void goOffline() {
        // A null active network makes every Audience Network load fail with a network error.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so any ad loads
     * requested there are already queued on the main looper.
     */
    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(app(), activity));
    }

    /** Lets the ads answer, then takes the next activity that the screen started. */
    static Intent next(Activity activity) {
        // idle() also runs tasks posted while it runs, so chained answers such as a load, a show
        // and a dismissal all finish here.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Depth-first in child order, so the indexes the tests use follow the layout's order of
     * buttons.
     */
    static List<Button> buttons(View view) {
        List<Button> buttons = new ArrayList<>();
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return buttons;
    }

    /**
     * The id must name a ViewGroup in the activity's layout, or the cast or the call fails.
     */
    static int children(Activity activity, int container) {
        return ((ViewGroup) activity.findViewById(container)).getChildCount();
    }
}
