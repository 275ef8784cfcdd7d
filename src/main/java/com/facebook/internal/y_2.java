package com.facebook.internal;

import java.util.ArrayList;
import java.util.List;

/** One upload batch of the tracker: the queued files (a) and their events (b). */
public final class y_2 {
    public final List a = new ArrayList();
    public final List b = new ArrayList();
}
