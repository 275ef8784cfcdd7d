/*
 * ActivityLink subclass whose activity class is always MCLSimilarPhotoActivity, passed up through
 * super.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.function.similarphoto.MCLSimilarPhotoActivity;

public final class SimilarPhotoLink extends ActivityLink {

    public SimilarPhotoLink() {
        super(MCLSimilarPhotoActivity.class);
    }

}
