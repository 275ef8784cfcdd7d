/*
 * ActivityLink subclass that fixes its activity class to MCLCleanActivity.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.function.clean.MCLCleanActivity;

public final class CleanLink extends ActivityLink {

    public CleanLink() {
        super(MCLCleanActivity.class);
    }

}
