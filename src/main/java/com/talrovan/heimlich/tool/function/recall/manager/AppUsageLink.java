/*
 * ActivityLink subclass whose activity class is always MCLAppUsageActivity.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.function.appusage.MCLAppUsageActivity;

public final class AppUsageLink extends ActivityLink {

    public AppUsageLink() {
        super(MCLAppUsageActivity.class);
    }

}
