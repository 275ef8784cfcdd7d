/*
 * Immutable record of display size, density and touch support, with value equality over all five
 * fields.
 */
package com.talrovan.heimlich.tool.function.deviceinfo;

public final class ScreenInfo {
    public final int screenDensity;
    public final int screenDpi;
    public final int screenHeight;
    public final boolean screenMultipleTouchSupport;
    public final int screenWidth;

    /**
     * Width comes before height in the arguments, and equals and hashCode use this same order.
     */
    public ScreenInfo(int screenWidth, int screenHeight, int screenDensity, int screenDpi, boolean screenMultipleTouchSupport) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenDensity = screenDensity;
        this.screenDpi = screenDpi;
        this.screenMultipleTouchSupport = screenMultipleTouchSupport;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so for 1080 × 2400, density 3, dpi 480 and
        // multitouch true the hash is (((1080·31+2400)·31+3)·31+480)·31+1 = 1068918844, still
        // inside int range.
        int x = (((((((Integer.hashCode(this.screenWidth) * 31) + this.screenHeight) * 31) + this.screenDensity) * 31) + this.screenDpi) * 31) + (this.screenMultipleTouchSupport ? 1 : 0);
        return x;
    }

    @Override
    public final String toString() {
        return "ScreenInfo(screenWidth=" + this.screenWidth + ", screenHeight=" + this.screenHeight + ", screenDensity=" + this.screenDensity + ", screenDpi=" + this.screenDpi + ", screenMultipleTouchSupport=" + this.screenMultipleTouchSupport + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenInfo)) {
            return false;
        }
        ScreenInfo hVar = (ScreenInfo) obj;
        // Compares the fields in constructor order and returns false at the first difference.
        if (this.screenWidth != hVar.screenWidth) {
            return false;
        }
        if (this.screenHeight != hVar.screenHeight) {
            return false;
        }
        if (this.screenDensity != hVar.screenDensity) {
            return false;
        }
        if (this.screenDpi != hVar.screenDpi) {
            return false;
        }
        if (this.screenMultipleTouchSupport != hVar.screenMultipleTouchSupport) {
            return false;
        }
        return true;
    }
}
