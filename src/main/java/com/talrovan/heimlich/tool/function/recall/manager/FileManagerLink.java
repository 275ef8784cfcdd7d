/*
 * ActivityLink subclass whose activity class is always MCLFileManagerActivity, passed up through
 * super.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.function.files.ui.MCLFileManagerActivity;

public final class FileManagerLink extends ActivityLink {

    public FileManagerLink() {
        super(MCLFileManagerActivity.class);
    }

}
