/*
 * Coil listener that reports the result of a recall icon load through the RecallLaunchData it
 * wraps. Errors and cancellations both call errorCallback with the launch counter. Success passes
 * the loaded drawable to successCallback, and start is ignored.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public final class RecallImageListener implements ImageRequest.Listener {

    public final RecallLaunchData target;


    public RecallImageListener(RecallLaunchData mRecallLaunchData) {
        this.target = mRecallLaunchData;
    }

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        this.target.errorCallback.invoke(this.target, this.target.launchCounter);
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult q_2) {

        RecallLaunchData recallLaunchData = this.target;
        // The drawable is passed to the success callback together with the launch counter.
        recallLaunchData.successCallback.invoke(recallLaunchData, q_2.getDrawable(), recallLaunchData.launchCounter);
    }

    /**
     * A cancelled load is reported exactly like a failed one, so callers have a single fallback
     * path.
     */
    @Override
    public final void onCancel(ImageRequest request) {
        this.target.errorCallback.invoke(this.target, this.target.launchCounter);
    }

    @Override
    public final void onStart(ImageRequest request) {
    }
}
