/*
 * Single shared icon resource for the app-lock recall, backed by ic_recall_app_lock.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.R;

public final class AppLockSpec extends IconResource {
    public static final AppLockSpec instance = new AppLockSpec();

    public AppLockSpec() {
        super(R.drawable.ic_recall_app_lock);
    }
}
