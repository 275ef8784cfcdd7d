package com.talrovan.heimlich.tool.function.recall.manager;

/**
 * Forwards image-load results to the callbacks in RecallLaunchData. Error and cancel both go to
 * errorCallback.
 */
public final class RecallImageListener implements coil.request.i_2 {

    public final RecallLaunchData target;


    public RecallImageListener(RecallLaunchData mRecallLaunchData) {
        this.target = mRecallLaunchData;
    }

    @Override
    public final void a() {
        this.target.errorCallback.invoke(this.target, this.target.launchCounter);
    }

    @Override
    public final void b(coil.request.q_2 q_2) {

        RecallLaunchData recallLaunchData = this.target;
        // q_2.a is passed to the success callback together with the launch counter.
        recallLaunchData.successCallback.invoke(recallLaunchData, q_2.a, recallLaunchData.launchCounter);
    }

    @Override
    public final void onCancel() {
        this.target.errorCallback.invoke(this.target, this.target.launchCounter);
    }

    @Override
    public final void onStart() {
    }
}
