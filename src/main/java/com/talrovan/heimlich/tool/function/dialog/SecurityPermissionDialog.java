/*
 * Non-cancelable ActionDialog opened from MCLSecurityActivity. Its content is inflated from the
 * dialog_location_perm layout and then passed to onContentCreated before its root is returned. The
 * constructor accepts only that activity type, so other screens cannot create the dialog without
 * changing the signature.
 */
package com.talrovan.heimlich.tool.function.dialog;

import com.talrovan.heimlich.tool.R;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrovan.heimlich.tool.function.security.MCLSecurityActivity;

import app.databinding.ContainerBaseBinding;

public final class SecurityPermissionDialog extends ActionDialog {
    public ContainerBaseBinding binding;

    public SecurityPermissionDialog(MCLSecurityActivity mCLSecurityActivity) {
        super(mCLSecurityActivity);
        // The root layout's background is cleared, so only the inflated content gives the dialog
        // its look.
        baseBinding.rootLayout.setBackground(null);
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final View createContentView(FrameLayout frameLayout) {
        Intrinsics.checkNotNull(frameLayout);
        // The inflated layout must produce a ContainerBaseBinding, or the cast below throws
        // ClassCastException.
        ViewDataBinding viewInflate = DataBindingUtil.inflate(
                LayoutInflater.from(frameLayout.getContext()), R.layout.dialog_location_perm, frameLayout, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(inflater, R.layo…tion_perm, parent, false)");
        this.binding = (ContainerBaseBinding) viewInflate;
        onContentCreated();
        ContainerBaseBinding containerBaseBinding = binding;
        if (containerBaseBinding != null) {
            View root = containerBaseBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
