package com.talrovan.heimlich.tool.function.util;

import kotlin.i_2;

public final class CoolDownTimeManagerInit {

    static {
        // Runs once, when this class is first initialised; the returned value is discarded.
        i_2.d(CoolDownTimeManger$Companion$sInstance$2.INSTANCE);
    }
}
