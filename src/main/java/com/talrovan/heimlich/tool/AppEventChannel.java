package com.talrovan.heimlich.tool;

import kotlinx.coroutines.channels.p_2;

public final class AppEventChannel {

    public final p_2 channel;

    public final MApp app;

    /**
     * Only stores the two references; it does no setup of its own.
     */
    public AppEventChannel(MApp application, p_2 channel) {
        this.app = application;
        this.channel = channel;
    }
}
