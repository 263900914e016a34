package com.portal.haut.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities kept so that a later screen can finish them all together.
 */
public class FinishActivity {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Finishes every kept activity and forgets them. */
    public static void clearActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
