// Stands in for the in-house ad runtime's scene manager (com.global.ads.internal), which isn't published.
package com.global.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Triggers ad scenes; none is set up here, so instance stays null unless a test sets one. */
public class SceneManager {
    public static SceneManager instance;

    /** The triggers received: flags and extras. */
    public final List<Bundle> triggered = new ArrayList<>();

    public void triggerScenes(int flags, Bundle extras) {
        Bundle copy = new Bundle(extras);
        copy.putInt("flags", flags);
        triggered.add(copy);
    }
}
