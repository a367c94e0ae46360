/*
 * A lifecycle callback registered in onCreate records each activity as it is created and drops it
 * when it is destroyed, so exit can finish every live one. getInstance returns the running
 * application once onCreate has run.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: keeps the live activities so exit() can finish them all.
 */
public class VTBApplication extends Application {
    /**
     * Null until onCreate runs.
     */
    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered in onCreate, before any activity is created, so the list misses none.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }

    /**
     * Third-party SDKs start here, once the user has agreed to the privacy terms; none in the base.
     */
    public void initThirdSdk() {
    }

    public void exit() {
        // Walks a copy, so removals made by onActivityDestroyed cannot change the list mid-loop;
        // finish only asks each activity to close.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
