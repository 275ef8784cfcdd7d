/*
 * Handles clicks on the usage-access dialog of the app-lock selection screen. Type 0 logs a click
 * event and opens the system usage access settings through the activity's result launcher. It then
 * sets a flag the activity can read on return. Other types dismiss the dialog, close the screen
 * while access is still missing, and log a close event.
 */
package com.velnozo.applock;

import android.content.Intent;
import android.view.View;

import analytics.EventTracker;

import com.talrovan.heimlich.tool.function.dialog.ActionDialog;
import com.talrovan.heimlich.tool.function.main.MCLMainActivity;

import java.util.LinkedHashMap;

import jump.ExternalJump;

import permission.UsagePermission;

public final class LockDialogClickListener implements View.OnClickListener {
    // 0 opens the usage access settings, any other value closes the dialog
    public final int type;
    public final SelectLockAppsActivity activity;

    public LockDialogClickListener(SelectLockAppsActivity selectLockAppsActivity, int type) {
        this.type = type;
        this.activity = selectLockAppsActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SelectLockAppsActivity selectLockAppsActivity = this.activity;
        switch (type) {
            case 0:
                ExternalJump.mark();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("authority", "app lock");
                EventTracker.logEvent("event_authority_dialog_click", linkedHashMap);
                try {
                    // Launching through usageAccessLauncher routes the return to the activity's
                    // result callback. The flag is set only after launch succeeds, so a failed
                    // launch leaves it unchanged.
                    selectLockAppsActivity.usageAccessLauncher.launch(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                    selectLockAppsActivity.waitingForUsageAccess = true;
                    return;
                } catch (Throwable throwable) {
                    // If no settings screen can be opened, the error is only printed and the
                    // dialog stays open.
                    throwable.printStackTrace();
                    return;
                }
            default:
                // The dialog may never have been created, hence the null check.
                ActionDialog actionDialog = selectLockAppsActivity.permissionDialog;
                if (actionDialog != null) {
                    actionDialog.dismissSafely();
                }
                // Without usage access this screen cannot work, so it closes and, when it is the
                // task root, opens the main screen first.
                if (!UsagePermission.isGranted(selectLockAppsActivity)) {
                    if (selectLockAppsActivity.isTaskRoot()) {
                        MCLMainActivity.start(selectLockAppsActivity);
                    }
                    selectLockAppsActivity.finish();
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                linkedHashMap2.put("authority", "app lock");
                EventTracker.logEvent("event_authority_dialog_close", linkedHashMap2);
                return;
        }
    }
}
