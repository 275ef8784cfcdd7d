/*
 * Holds an MApp together with a coroutine SendChannel; both fields are final and set once by the
 * constructor.
 */
package com.talrovan.heimlich.tool;

import kotlinx.coroutines.channels.SendChannel;

public final class AppEventChannel {

    public final SendChannel channel;

    public final MApp app;

    public AppEventChannel(MApp application, SendChannel channel) {
        this.app = application;
        this.channel = channel;
    }
}
