package com.talrovan.heimlich.tool.function.security;

import java.util.ArrayList;
import java.util.List;

import model.SecurityItem;

/** The running network scan: its checks so far and the one being run; holder keeps the scan of the open page. */
public final class SecurityState {
    public static final Holder holder = new Holder();

    /**
     * A plain ArrayList without synchronization; the scan loop writes it on the main thread.
     */
    public final List<SecurityItem> items = new ArrayList<>();
    public SecurityItem currentItem;

    public static final class Holder {
        /**
         * One slot: the last setter wins, and it is null while no scan page holds it.
         */
        private SecurityState instance;

        public SecurityState getInstance() {
            return instance;
        }

        public void setInstance(SecurityState state) {
            instance = state;
        }
    }
}
