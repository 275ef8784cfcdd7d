/*
 * Shows a permission prompt whose message comes from the usage_access_message string. Building the
 * content logs an authority-dialog show event tagged with the flow-monitor track source. It then
 * formats the message around the app name and colours that name so it stands out. The constructor
 * clears the dialog's root background, leaving the inflated layout as the visible body.
 */
package com.talrovan.heimlich.tool.function.dialog;

import com.talrovan.heimlich.tool.R;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrovan.heimlich.tool.function.base.FunctionType;

import java.util.LinkedHashMap;


import app.databinding.OpenPermissionDialogBinding;

import analytics.EventTracker;

public final class OpenPermissionDialog extends ActionDialog {
    public OpenPermissionDialogBinding binding;

    public OpenPermissionDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        baseBinding.rootLayout.setBackground(null);
    }

    @Override
    public final View createContentView(FrameLayout frameLayout) {
        Intrinsics.checkNotNull(frameLayout);
        ViewDataBinding viewInflate = DataBindingUtil.inflate(LayoutInflater.from(frameLayout.getContext()), R.layout.dialog_open_perm, frameLayout, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(inflater, R.layo…open_perm, parent, false)");
        this.binding = (OpenPermissionDialogBinding) viewInflate;
        // A fresh map is made on each call and holds one "authority" entry for the event.
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("authority", FunctionType.FLOW_MONITOR.getTrackSource());
        EventTracker.logEvent("event_authority_dialog_show", map);

        OpenPermissionDialogBinding openPermissionDialogBinding = this.binding;
        if (openPermissionDialogBinding != null) {
            String string = this.mContext.getResources().getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(string, "mContext.resources.getString(R.string.app_name)");
            // The app name is passed as the format argument, so the message is expected to contain
            // it.
            String message = this.mContext.getResources().getString(R.string.usage_access_message, string);
            // indexOf finds the first occurrence. If the name were absent it would return -1 and
            // setSpan below would throw, so the message resource must include the name.
            int start = message.indexOf(string);
            SpannableString spannableString = new SpannableString(message);
            // The span covers exactly the name: for a name of length 8 found at index 12, it spans
            // characters 12 to 20.
            spannableString.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.app_name_highlight)), start, string.length() + start, 33);
            openPermissionDialogBinding.tvContent.setText(spannableString);
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                View root = viewDataBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
