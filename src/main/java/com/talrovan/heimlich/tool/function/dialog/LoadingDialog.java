/*
 * ActionDialog with no root background and no container padding. It inflates a loading layout and
 * logs a page-show event each time its content is built. show is a shortcut that creates one over
 * an activity, displays it and hands it back so the caller can dismiss it later. Theme and window
 * animation come from fixed resource ids.
 */
package com.talrovan.heimlich.tool.function.dialog;

import com.talrovan.heimlich.tool.R;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.FrameBaseBinding;

import analytics.EventTracker;
import androidx.fragment.app.FragmentActivity;

public final class LoadingDialog extends ActionDialog {
    public FrameBaseBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        baseBinding.rootLayout.setBackground(null);
        // Zero padding on the content container lets the loading layout fill the whole dialog
        // area.
        baseBinding.contentContainer.setPadding(0, 0, 0, 0);
    }

    /** Shows the ad-loading overlay over the activity while the page's ad loads. */
    public static LoadingDialog show(FragmentActivity activity, String page) {
        LoadingDialog dialog = new LoadingDialog(activity);
        // The dialog is displayed before returning, so the caller receives one already on screen.
        dialog.showDialog();
        return dialog;
    }

    @Override
    public final int getThemeResId() {
        return 2132018336;
    }

    @Override
    public final int getAnimationResId() {
        return 2132017484;
    }

    @Override
    public final View createContentView(FrameLayout frameLayout) {
        Intrinsics.checkNotNull(frameLayout);
        ViewDataBinding viewInflate = DataBindingUtil.inflate(
                LayoutInflater.from(frameLayout.getContext()), R.layout.dialog_ad_loading, frameLayout, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(inflater, R.layo…d_loading, parent, false)");
        // The cast needs the dialog_ad_loading layout to generate a FrameBaseBinding; otherwise it
        // throws ClassCastException.
        this.binding = (FrameBaseBinding) viewInflate;
        EventTracker.logEvent("event_ad_loading_page_show");
        onContentCreated();
        FrameBaseBinding frameBaseBinding = binding;
        if (frameBaseBinding != null) {
            View root = frameBaseBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
