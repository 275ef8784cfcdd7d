/*
 * Click handler for dialog buttons, selected by type. Types 0 and 1 do nothing. Type 2 and every
 * other value log the file-delete dialog cancel event, tagged with the similar-photo screen's
 * trackType.
 */
package com.talrovan.heimlich.tool.function.dialog;

import android.view.View;

import com.talrovan.heimlich.tool.function.similarphoto.MCLSimilarPhotoActivity;
import com.talrovan.heimlich.tool.function.similarphoto.MCLSimilarPhotoDetailActivity;

import analytics.EventTracker;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;

    public DialogClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Types 0 and 1 take no action on click.
            case 0:
                break;
            case 1:
                // The click has no effect.
                break;
            case 2:
                // trackType is a static field read at click time, so the event carries whatever
                // value it holds at that moment.
                EventTracker.logEvent("event_file_delete_dialog_cancel", "type", MCLSimilarPhotoActivity.trackType);
                return;
            default: {
                int i2 = MCLSimilarPhotoDetailActivity.DEFAULT_STATE;
                String str = MCLSimilarPhotoActivity.trackType;
                EventTracker.logEvent("event_file_delete_dialog_cancel", "type", str);
                return;
            }
        }
    }
}
