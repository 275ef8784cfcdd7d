package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talrovan.heimlich.tool.function.base.BaseTaskActivity;

/** Screen helpers: G ad key of a page, h overlay permission, l closes a result page's host, u task root. */
public final class c {
    private c() {
    }

    /** The page's ad key: "recall_" + name when the page was opened from a recall notification, else "main_" + name. */
    public static String G(FragmentActivity activity, String name) {
        boolean fromRecall = activity instanceof BaseTaskActivity
                ? ((BaseTaskActivity) activity).fromRecall
                : activity.getIntent() != null && activity.getIntent().getBooleanExtra(BaseTaskActivity.KEY_IS_FROM_RECALL, false);
        return (fromRecall ? "recall_" : "main_") + name;
    }

    public static boolean h(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Closes the screen that hosts the fragment (after the main screen was opened). */
    public static void l(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** True when the activity is the only one of its task, so closing it would leave the app. */
    public static boolean u(Activity activity) {
        return activity.isTaskRoot();
    }
}
