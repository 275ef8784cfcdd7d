/*
 * ActivityLink subclass whose activity class is always MCLNotificationCleanActivity, passed up
 * through the super constructor.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationCleanActivity;

public final class NotificationCleanLink extends ActivityLink {

    public NotificationCleanLink() {
        super(MCLNotificationCleanActivity.class);
    }

}
