/*
 * Holds the list screen so adapters can reach it through a LiveData value.
 */
package com.talrovan.heimlich.tool.function.similarphoto;

public final class ActivityRef {
    public final MCLSimilarPhotoActivity activity;

    public ActivityRef(MCLSimilarPhotoActivity activity) {
        this.activity = activity;
    }
}
