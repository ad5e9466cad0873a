/*
 * Stand-in for the ad SDK's ADpps entry point: no ad network is contacted, no banner is loaded and
 * nothing is preloaded or counted. Only back navigation does real work.
 */
package com.solvefen.adpps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

public final class ADpps {

    private ADpps() {
    }

    /** Stand-in: the banner slot is left empty. */
    public static void banner(Activity activity, LinearLayout container) {
    }

    /** Stand-in: there is nothing to preload. */
    public static void preLoad(Activity activity) {
    }

    /** Stand-in: there is no screen counter to reset. */
    public static void cleanCounter(Activity activity) {
    }

    /**
     * Opens the screen that the caller names, with the extras when given, without a transition,
     * and closes the screen it came from.
     */
    public static void onBackActivity(Activity from, Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(from, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        from.startActivity(intent);
        from.overridePendingTransition(0, 0);
        from.finish();
    }
}
