package com.talrovan.heimlich.tool;

import kotlin.jvm.functions.Function1;

/** Gives the policy's last update time as the new value of the tracker's "event_policy_changed". */
public final class MApp$BaseMPSPUpdateAction$run$1 implements Function1<Object, Object> {
    public final long lastUpdated;

    public MApp$BaseMPSPUpdateAction$run$1(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public Object invoke(Object previous) {
        return this.lastUpdated;
    }
}
