/*
 * Multi-type list adapter for NotificationInfo rows that draws each row through one of two
 * NotificationProvider instances, chosen by view type.
 */
package com.talrovan.heimlich.tool.function.clean.notification;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.talrovan.heimlich.tool.function.clean.notification.viewmodel.NotificationInfo;

public final class NotificationAdapter extends BaseProviderMultiAdapter<NotificationInfo> {

    public NotificationAdapter() {
        // Providers are registered for view types 1 and 0, and both inflate the same row layout.
        addItemProvider(new NotificationProvider(1));
        addItemProvider(new NotificationProvider(0));
    }

}
