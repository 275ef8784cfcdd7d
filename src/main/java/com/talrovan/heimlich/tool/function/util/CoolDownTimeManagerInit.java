package com.talrovan.heimlich.tool.function.util;

import com.talrovan.heimlich.tool.function.clean.CleanupHelper;

import kotlin.LazyKt;

public final class CoolDownTimeManagerInit {

    static {
        // Runs once, when this class is first initialised; the returned value is discarded. The
        // cooldown times live in CleanupHelper's "cd_time" page.
        LazyKt.lazy(() -> CleanupHelper.cooldownPrefs);
    }
}
