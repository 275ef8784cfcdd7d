package com.talrovan.heimlich.tool.function.clean.notification;

public final class NotificationAdapter extends com.chad.library.adapter.base.c {

    public NotificationAdapter() {
        // Providers are registered for type 1 and then type 0, in that order.
        p(new NotificationProvider(1));
        p(new NotificationProvider(0));
    }

}
