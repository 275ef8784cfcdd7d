package com.bumptech.glide;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talrovan.heimlich.tool.function.base.BaseTaskActivity;

/** Screen helpers: the ad key of a page, closing a result page's host, the task root. */
public final class c {
    private c() {
    }

    /** The page's ad key: "recall_" + name when the page was opened from a recall notification, else "main_" + name. */
    public static String pageAdKey(FragmentActivity activity, String name) {
        // A BaseTaskActivity answers from its own flag; any other activity answers from the intent
        // extra, and false when there is no intent.
        boolean fromRecall = activity instanceof BaseTaskActivity
                ? ((BaseTaskActivity) activity).fromRecall
                : activity.getIntent() != null && activity.getIntent().getBooleanExtra(BaseTaskActivity.KEY_IS_FROM_RECALL, false);
        // Example: the name "result" opened from a recall gives "recall_result".
        return (fromRecall ? "recall_" : "main_") + name;
    }

    /** Closes the screen that hosts the fragment (after the main screen was opened). */
    public static void finishHost(Fragment fragment) {
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, and nothing is closed then.
        if (activity != null) {
            activity.finish();
        }
    }

    /** True when the activity is the only one of its task, so closing it would leave the app. */
    public static boolean u(Activity activity) {
        // Also true when other apps' activities were never in the task; it looks only at this
        // task.
        return activity.isTaskRoot();
    }
}
