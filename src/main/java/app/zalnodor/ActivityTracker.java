/*
 * Tracks which of the app's activities is resumed and which was last seen on top of the task. On
 * app start it schedules a ZalnoDorTask that may relaunch the app as a hot splash. Lifecycle
 * callbacks keep resumedActivity current, and refreshTopActivity records topActivity on the main
 * thread. onStart posts the relaunch check unless suspended is set, but it tells AdsLoaderControl
 * about the foreground move even while suspended; onStop reports the background move. The static
 * helpers act only when instance is non-null.
 */
package app.zalnodor;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;


import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl;

import java.util.concurrent.CopyOnWriteArraySet;


public final class ActivityTracker implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final Application application;

    /**
     * Main-looper handler, so both task modes run on the main thread and touch the tracker's
     * fields there.
     */
    public final Handler handler;
    public static ActivityTracker instance;
    /**
     * A resumed activity listed here never triggers a hot splash.
     */
    public final CopyOnWriteArraySet<ComponentName> ignoredActivities = new CopyOnWriteArraySet<>();

    /**
     * Starts at 0, so the first interval check always sees a huge gap.
     */
    public long lastSplashTime = 0L;
    public ComponentName resumedActivity;
    public ComponentName topActivity;
    /**
     * While TRUE, onStart skips scheduling the relaunch check.
     */
    public Boolean suspended = Boolean.FALSE;

    public ActivityTracker(Application application) {
        this.handler = new Handler(Looper.getMainLooper());
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static void refreshTopActivity() {
        ActivityTracker tracker = instance;
        if (tracker != null) {
            // Runs on the main looper, as all ZalnoDorTask work does.
            tracker.handler.post(new ZalnoDorTask(tracker, 0));
        }
    }

    public static void setSuspended() {
        ActivityTracker tracker = instance;
        if (tracker != null) {
            tracker.suspended = Boolean.TRUE;
        }
    }

    public static void clearSuspended() {
        ActivityTracker tracker = instance;
        if (tracker != null) {
            tracker.suspended = Boolean.FALSE;
        }
    }

    /**
     * A newly created activity other than the recorded top clears topActivity. For example, with
     * Main recorded, a new Settings activity clears it, so the relaunch check no longer treats the
     * resumed activity as already on top. Start and resume only update resumedActivity.
     */
    public final void updateActivity(Activity activity, boolean activityCreated) {
        if (activity == null) {
            return;
        }
        ComponentName activityName = activity.getComponentName();
        if (activityName != null && !activityName.equals(resumedActivity)) {
            resumedActivity = activityName;
        }
        if (activityCreated && activityName != null && !activityName.equals(topActivity)) {
            topActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        updateActivity(activity, true);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        updateActivity(activity, false);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        updateActivity(activity, false);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            ComponentName activityName = activity.getComponentName();
            if (activityName != null && activityName.equals(topActivity)) {
                topActivity = null;
            }
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        AdsLoaderControl.Companion.getInstance().onAppForeground();
        if (suspended) {
            return;
        }
        // The check runs 300 ms later against whatever resumedActivity is at that point.
        handler.postDelayed(new ZalnoDorTask(ActivityTracker.this, 1), 300L);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        AdsLoaderControl.Companion.getInstance().onAppBackground();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // With resumedActivity null, any pending relaunch check does nothing.
        resumedActivity = null;
        topActivity = null;
    }
}
