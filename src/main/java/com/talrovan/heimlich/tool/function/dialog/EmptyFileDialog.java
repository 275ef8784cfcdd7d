/*
 * Builds the content of a non-cancelable ActionDialog for the empty-file case. The content view is
 * inflated from a layout and its title is filled in upper case from a string resource. The caller
 * attaches the confirm button's listener afterwards. Because binding is set only inside
 * createContentView, setConfirmClickListener works only after the content has been created.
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

import java.util.Locale;

import app.databinding.EmptyFileDialogBinding;

public final class EmptyFileDialog extends ActionDialog {
    public EmptyFileDialogBinding binding;

    public EmptyFileDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        // The shared root layout is given no background, so what shows is what the inflated
        // content draws.
        baseBinding.rootLayout.setBackground(null);
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final View createContentView(FrameLayout frameLayout) {
        Intrinsics.checkNotNull(frameLayout);
        // Passing false inflates without attaching, so frameLayout only supplies layout
        // parameters.
        ViewDataBinding viewInflate = DataBindingUtil.inflate(
                LayoutInflater.from(frameLayout.getContext()), R.layout.dialog_empty_file, frameLayout, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(inflater, R.layo…mpty_file, parent, false)");
        EmptyFileDialogBinding emptyFileDialogBinding = this.binding = (EmptyFileDialogBinding) viewInflate;
        String string = this.mContext.getString(R.string.clean_back_title);
        Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.clean_back_title)");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Upper-casing uses the device's default locale, so the result follows that language's
        // case rules; for example, "abc" becomes "ABC".
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        emptyFileDialogBinding.tvTitle.setText(upperCase);
        // onContentCreated runs after the title is set, so anything it does sees the finished
        // title.
        onContentCreated();
        EmptyFileDialogBinding emptyFileDialogBinding2 = this.binding;
        if (emptyFileDialogBinding2 != null) {
            View root = emptyFileDialogBinding2.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setConfirmClickListener(View.OnClickListener onClickListener) {
        EmptyFileDialogBinding emptyFileDialogBinding = this.binding;
        if (emptyFileDialogBinding != null) {
            emptyFileDialogBinding.btnConfirm.setOnClickListener(onClickListener);
        } else {
            // Calling this before createContentView has run throws here, because binding is still
            // null.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
