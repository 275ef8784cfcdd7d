/*
 * Click handler for MCLBackAppInterceptDialog buttons, chosen by action. Action 0 logs
 * event_quit_dialog_click with the recommended function's track source, dismisses the dialog and
 * launches that function from the host activity with source quit_dialog. Every other action logs
 * event_quit_dialog_cancel and finishes the host activity.
 */
package com.talrovan.heimlich.tool.function.base;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrovan.heimlich.tool.function.main.utils.FunctionLauncher;

import kotlin.Triple;

import analytics.EventTracker;

public final class QuitDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MCLBackAppInterceptDialog dialog;

    public QuitDialogClickListener(MCLBackAppInterceptDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MCLBackAppInterceptDialog this$0 = dialog;
                // Throws if the dialog passed to the constructor was null.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // recommendFun's first element must be a FunctionType, or the casts below throw
                // ClassCastException.
                Triple functionInfo = this$0.recommendFun;
                EventTracker.logEvent(
                        "event_quit_dialog_click",
                        "whereabouts",
                        ((FunctionType) functionInfo.getFirst()).getTrackSource());
                this$0.dismissAllowingStateLoss();
                FragmentActivity activity = this$0.getActivity();
                // When the dialog is no longer attached, getActivity returns null and nothing
                // launches, though the click event was already logged and the dismiss requested.
                if (activity != null) {
                    FunctionLauncher.jumpToFunction(
                            activity,
                            (FunctionType) functionInfo.getFirst(),
                            "quit_dialog",
                            120);
                } else {
                    return;
                }
                break;
            default:
                MCLBackAppInterceptDialog this$02 = dialog;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                EventTracker.logEvent("event_quit_dialog_cancel");
                Activity activity2 = this$02.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                break;
        }
    }
}
