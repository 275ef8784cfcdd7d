package androidx.core.view.inputmethod;

import android.view.View;

import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity;

/**
 * Callback picked by kind. Kind 22: the settings' privacy-options row is shown only while the
 * consent SDK says privacy options are required.
 */
public final class a_2 {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void d(Boolean required) {
        MCLSettingActivity activity = (MCLSettingActivity) target;
        activity.runOnUiThread(() -> activity.binding.tvLanguage.setVisibility(Boolean.TRUE.equals(required) ? View.VISIBLE : View.GONE));
    }
}
