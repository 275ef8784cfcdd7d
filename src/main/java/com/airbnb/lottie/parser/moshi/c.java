package com.airbnb.lottie.parser.moshi;

import com.talrovan.heimlich.tool.function.files.core.models.Medium;

import java.util.Comparator;

/** Medium orders picked by kind: 11 by modified time, 12 by taken time, 17 newest taken first. */
public final class c implements Comparator<Medium> {
    private final int kind;

    public c(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Medium a, Medium b) {
        switch (kind) {
            case 11:
                // Long.compare cannot overflow the way subtracting two longs can.
                return Long.compare(a.getModified(), b.getModified());
            case 12:
                return Long.compare(a.getTaken(), b.getTaken());
            // Every kind other than 11 and 12 lands here; b comes before a, so the newest taken
            // time sorts first.
            default:
                return Long.compare(b.getTaken(), a.getTaken());
        }
    }
}
