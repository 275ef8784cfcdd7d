package com.talrovan.heimlich.tool.function.clean.notification;

/**
 * Keeps the item type this provider was built for. The adapter registers one provider per type.
 */
public final class NotificationProvider extends com.chad.library.adapter.base.provider.a_2 {

    public final int providerType;

    public NotificationProvider(int providerType) {
        this.providerType = providerType;
    }

}
