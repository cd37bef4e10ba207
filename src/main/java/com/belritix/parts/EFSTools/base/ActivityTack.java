/*
 * Keeps the app's activities in one shared list, each added when it is created and removed when it
 * finishes.
 */
package com.belritix.parts.EFSTools.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities, from their creation until they finish.
 */
public class ActivityTack {
    /**
     * The single instance, built when the class loads and handed out by getInstanse.
     */
    private static final ActivityTack tack = new ActivityTack();

    private final List<Activity> activityList = new ArrayList<Activity>();

    public static ActivityTack getInstanse() {
        return tack;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }
}
