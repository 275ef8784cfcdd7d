/*
 * Lookup table, built once at class load, that turns each LockPosition ordinal into switch case
 * number 1, 2 or 3.
 */
package com.velnozo.applock.detail;

// Maps LockPosition constants to switch case indices.
public abstract class LockPositionMap {
    public static final int[] $SwitchMap$com$velnozo$applock$detail$LockPosition;

    static {
        int[] positions = new int[LockPosition.values().length];
        // Each guard means a constant missing at run time leaves its slot 0, which matches no
        // case.
        try {
            positions[LockPosition.ALREADY_LOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[LockPosition.MY_LOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[LockPosition.SEARCH_LOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velnozo$applock$detail$LockPosition = positions;
    }
}
