/*
 * Builder for an AdDataRefreshResponse that starts from the message's DEFAULT_INSTANCE and adds no
 * setters or getters of its own.
 */
package app.gateway.builders;

import com.google.protobuf.d5_2;
import com.google.protobuf.y2_2;

import gateway.v1.AdDataRefreshResponseOuterClass$AdDataRefreshResponse;

public final class AdDataRefreshResponseBuilder extends y2_2 implements d5_2 {
    public AdDataRefreshResponseBuilder() {
        super(AdDataRefreshResponseOuterClass$AdDataRefreshResponse.DEFAULT_INSTANCE);
    }
}
