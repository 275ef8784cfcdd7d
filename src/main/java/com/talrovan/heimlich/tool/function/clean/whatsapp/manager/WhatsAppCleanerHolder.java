/*
 * Creates one WhatsAppCleaner along with the holder and returns that same instance on each call.
 */
package com.talrovan.heimlich.tool.function.clean.whatsapp.manager;

public final class WhatsAppCleanerHolder {
    public final WhatsAppCleaner cleaner = new WhatsAppCleaner();

    public WhatsAppCleaner getCleaner() {
        return cleaner;
    }
}
