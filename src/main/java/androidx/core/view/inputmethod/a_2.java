package androidx.core.view.inputmethod;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.talrovan.heimlich.tool.function.fcm.FcmTokenUploader;

import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity;

/**
 * Callback picked by kind. Kind 22: the settings' privacy-options row is shown only while the
 * consent SDK says privacy options are required. Kind 2: once the analytics app-instance id lookup
 * ends, the push token (target) is sent to the backend with it.
 */
public final class a_2 implements OnCompleteListener<String> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Target must be an MCLSettingActivity. The change is posted to the UI thread, so this may be
     * called from any thread. A null answer counts as not required.
     */
    public final void d(Boolean required) {
        MCLSettingActivity activity = (MCLSettingActivity) target;
        activity.runOnUiThread(() -> activity.binding.tvLanguage.setVisibility(Boolean.TRUE.equals(required) ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onComplete(Task<String> task) {
        // Here target must be the token String. The task is passed on whole, failed or not, and
        // the uploader decides what a failure means.
        FcmTokenUploader.sendNewTokenToServer((String) target, task);
    }
}
