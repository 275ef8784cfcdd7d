/*
 * Click listener shared by buttons of the photo privacy screen, with the constructor's type
 * picking the action: type 0 hands off to the activity's location removal, and every other type
 * closes the screen.
 */
package com.talrovan.heimlich.tool.function.photoprivacy;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.talrovan.heimlich.tool.function.main.MCLMainActivity;

public final class PhotoPrivacyClickListener implements View.OnClickListener {
    public final int type;
    public final MCLPhotoPrivacyActivity activity;

    public PhotoPrivacyClickListener(MCLPhotoPrivacyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MCLPhotoPrivacyActivity activity = this.activity;
        // type 0 removes the location tags of the selected photos, any other type closes the screen
        switch (i) {
            case 0:
                activity.removeLocation();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With backToMain set, the main activity is started before finish so that it is
                // where the user lands; otherwise finish runs alone.
                if (activity.backToMain) {
                    MCLMainActivity.start(activity);
                }
                activity.finish();
                return;
        }
    }
}
