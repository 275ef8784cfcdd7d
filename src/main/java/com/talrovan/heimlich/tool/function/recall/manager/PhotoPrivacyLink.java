/*
 * ActivityLink subclass whose activity class is always MCLPhotoPrivacyActivity, passed up through
 * super.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.function.photoprivacy.MCLPhotoPrivacyActivity;

public final class PhotoPrivacyLink extends ActivityLink {

    public PhotoPrivacyLink() {
        super(MCLPhotoPrivacyActivity.class);
    }

}
