package com.talrovan.heimlich.tool.function.recall.manager;

/**
 * Icon resource for the app-lock action.
 */
public final class AppLockSpec extends IconResource {
    public static final AppLockSpec instance = new AppLockSpec();

    public AppLockSpec() {
        super(2131165843);
    }
}
