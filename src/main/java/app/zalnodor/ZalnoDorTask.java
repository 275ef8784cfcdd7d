/*
 * Runs on the tracker's main-looper handler and reads and writes the tracker's fields directly.
 * ActivityTracker posts mode 0 from refreshTopActivity and mode 1 after app start.
 */
package app.zalnodor;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import config.ConfigStore;

import java.util.List;

/**
 * Mode 0 records the app's activity on top of the task; any other mode relaunches the app's
 * launch intent as a hot splash when the minimum interval has passed.
 */
public final class ZalnoDorTask implements Runnable {

    public final ActivityTracker owner;
    public final int mode;

    public ZalnoDorTask(ActivityTracker obj, int mode) {
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ActivityTracker tracker = owner;
                Context context = tracker.application;
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Asks for at most one task; topActivity is set only when that task's top belongs
                // to this package and is never cleared here.
                List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
                for (ActivityManager.RunningTaskInfo info : tasks) {
                    final ComponentName top = info.topActivity;
                    if (top != null && TextUtils.equals(context.getPackageName(), top.getPackageName())) {
                        tracker.topActivity = top;
                    }
                }
                break;
            }
            default: {
                ActivityTracker tracker = owner;
                if (tracker.resumedActivity != null) {
                    long now = System.currentTimeMillis();
                    // Math.abs keeps a clock moved backwards from blocking forever. With a 30000
                    // ms minimum and the last splash 10000 ms ago, the task returns; the default
                    // minimum of 0 never blocks.
                    long interval = Math.abs(now - tracker.lastSplashTime);

                    Context context = tracker.application;
                    if (interval < ConfigStore.get(context.getApplicationContext()).getPreferences()
                            .getLong("key_hot_splash_min_interval", 0L)) {
                        return;
                    }

                    if (tracker.ignoredActivities.contains(tracker.resumedActivity)) {
                        return;
                    }

                    final ComponentName topActivity = tracker.resumedActivity;
                    // If mode 0 saw the resumed activity on top and nothing new was created since,
                    // no splash is shown.
                    if (topActivity.equals(tracker.topActivity)) {
                        return;
                    }

                    // Recorded before launching, so a failed launch still starts a new interval.
                    tracker.lastSplashTime = now;
                    // Any exception from building or starting the intent is swallowed, and the
                    // splash is simply skipped.
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        Intent current = packageManager.getLaunchIntentForPackage(context.getPackageName());
                        Intent launch = new Intent(current);
                        launch.putExtra("intent_key_hot_splash", true);
                        launch.setAction(Intent.ACTION_VIEW);
                        // setFlags replaces the launch intent's flags; NEW_TASK is required to
                        // start an activity from the application context.
                        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(launch);
                    } catch (Exception ignored) {
                    }

                }
                break;
            }
        }
    }
}
