/*
 * Builds a SessionCounters message that holds two int counts, load requests and load requests adm,
 * starting from its DEFAULT_INSTANCE. The getters read instance directly, while the setters call
 * copyOnWrite() before writing. A caller can therefore bump a count with
 * setLoadRequests2(getLoadRequests2() + 1), so 3 becomes 4.
 */
package app.gateway.builders;

import com.google.protobuf.d5_2;
import com.google.protobuf.y2_2;

import gateway.v1.SessionCountersOuterClass$SessionCounters;

public final class SessionCountersBuilder extends y2_2 implements d5_2 {
    public SessionCountersBuilder() {
        super(SessionCountersOuterClass$SessionCounters.DEFAULT_INSTANCE);
    }

    public final int getLoadRequests2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getLoadRequests();
    }

    public final int getLoadRequestsAdm2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getLoadRequestsAdm();
    }

    public final void setLoadRequests2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setLoadRequests(i);
    }

    public final void setLoadRequestsAdm2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setLoadRequestsAdm(i);
    }
}
