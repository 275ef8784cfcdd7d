/*
 * ActivityLink subclass fixing its activity class to MCLSimilarPhotoActivity, the same class
 * SimilarPhotoLink uses.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.function.similarphoto.MCLSimilarPhotoActivity;

public final class SimilarPhotoShortcut extends ActivityLink {

    public SimilarPhotoShortcut() {
        super(MCLSimilarPhotoActivity.class);
    }

}
