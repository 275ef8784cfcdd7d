/*
 * ActivityLink subclass fixing its activity class to MCLCleanActivity, the same class CleanLink
 * uses.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.function.clean.MCLCleanActivity;

public final class CleanShortcut extends ActivityLink {

    public CleanShortcut() {
        super(MCLCleanActivity.class);
    }

}
