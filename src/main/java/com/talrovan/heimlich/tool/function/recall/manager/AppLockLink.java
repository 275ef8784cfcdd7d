/*
 * ActivityLink subclass whose activity class is always SelectLockAppsActivity.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.velnozo.applock.SelectLockAppsActivity;

public final class AppLockLink extends ActivityLink {

    public AppLockLink() {
        super(SelectLockAppsActivity.class);
    }

}
