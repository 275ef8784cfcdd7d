package com.talrovan.heimlich.tool;

import config.InitListener;

public final class AppInitCallback implements InitListener {
    public final MApp app;

    public AppInitCallback(MApp app) {
        this.app = app;
    }

    /**
     * Whichever branch runs, the update action runs at most once per onInit call.
     */
    @Override
    public final void onInit() {
        MApp app = this.app;
        // Run the update now if the app is ready, otherwise keep it for later
        if (app.ready) {
            new BaseMPSPUpdateAction().run();
        } else {
            app.pendingPolicyUpdate = new BaseMPSPUpdateAction();
        }
    }
}
