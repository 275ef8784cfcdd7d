/*
 * Handles clicks on the photo detail screen, and actionId picks the action: 0 closes the screen, 1
 * flips the shown photo's selection, 2 opens a delete confirmation, and any other value finishes
 * with the delete result. The confirmation's positive listener is a second DetailClickListener
 * with id 3, so confirming runs the default branch on the same activity. That branch returns
 * result code 10 with a copy of the launching intent, which SimilarPhotoDetailContract.parseResult
 * reads back.
 */
package com.talrovan.heimlich.tool.function.similarphoto;

import com.talrovan.heimlich.tool.R;
import android.content.Intent;
import android.view.View;

import com.talrovan.heimlich.tool.function.dialog.DialogClickListener;

import app.databinding.ActivityDetailBinding;

import app.notification.WeatherNotificationDialogs;

import analytics.EventTracker;

public final class DetailClickListener implements View.OnClickListener {
    public final int actionId;
    public final MCLSimilarPhotoDetailActivity activity;

    public DetailClickListener(MCLSimilarPhotoDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                int initialSelection = MCLSimilarPhotoDetailActivity.INITIAL_SELECTION;

                activity.finish();
                break;
            case 1:
                initialSelection = MCLSimilarPhotoDetailActivity.INITIAL_SELECTION;

                ActivityDetailBinding binding = activity.binding;
                boolean currentSelected = binding.isSelected;
                // The new state is the inverse of the binding's current flag, and the selected
                // event is logged only when selection turns on, not off.
                boolean newSelected = !currentSelected;
                if (newSelected) {
                    EventTracker.logEvent("event_file_selected_click", "type", MCLSimilarPhotoActivity.eventType);
                }

                activity.updateSelectionState(newSelected);
                break;
            case 2:
                initialSelection = MCLSimilarPhotoDetailActivity.INITIAL_SELECTION;

                String type = MCLSimilarPhotoActivity.eventType;
                EventTracker.logEvent("event_file_delete_dialog_show", "type", type);
                // Id 3 reaches the default branch below when the user confirms.
                WeatherNotificationDialogs.showConfirmDialog(activity, activity.getString(R.string.similar_delete_title), activity.getString(R.string.similar_delete_message), new DetailClickListener(activity, 3), new DialogClickListener(3));

                EventTracker.logEvent("event_file_delete_click", "type", type);
                break;
            default:
                initialSelection = MCLSimilarPhotoDetailActivity.INITIAL_SELECTION;

                // Deletion confirmed: hand the shown photo back to the list screen
                EventTracker.logEvent("event_file_delete_dialog_confirm", "type", MCLSimilarPhotoActivity.eventType);
                // Copying getIntent keeps the similar_photo, group_id and child_id extras that
                // SimilarPhotoDetailContract.createIntent put there, and parseResult returns null
                // if any of them is missing or the code is not 10.
                activity.setResult(10, new Intent(activity.getIntent()));
                activity.finish();
        }

    }

}
