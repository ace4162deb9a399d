/*
 * Keeps a static handle to the running application and a list of live activities, which DemoBase
 * fills in onCreate and empties in onDestroy, so that exit can finish everything in it. onCreate
 * also fills the smart-home maps once per process.
 */
package com.welbedex.shinephone;

import android.app.Activity;
import android.app.Application;

import com.welbedex.shinephone.util.smarthome.SmartHomeConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the app-wide context and the open activities, so that exit() can close
 * them all.
 */
public class ShineApplication extends Application {
    private static ShineApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static ShineApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SmartHomeConstant.initMaps();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public void exit() {
        // Iterates a copy so that removeActivity calls made while finishing cannot change the list
        // under the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
