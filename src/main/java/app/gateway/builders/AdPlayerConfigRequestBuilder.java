/*
 * Builds AdPlayerConfigRequest protobuf messages. Each setter calls copyOnWrite and then writes
 * one field on the builder's working instance, so the configuration token, impression opportunity
 * id and placement id can be set in any order before building.
 */
package app.gateway.builders;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.d5_2;

import gateway.v1.AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest;

public final class AdPlayerConfigRequestBuilder extends GeneratedMessageLite$Builder implements d5_2 {
    public AdPlayerConfigRequestBuilder() {
        super(AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest.DEFAULT_INSTANCE);
    }

    public final void setConfigurationToken(ByteString byteString) {
        // copyOnWrite has to come before the write so the change lands on this builder's own
        // instance, not on the shared default instance or a message already built.
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).setConfigurationToken(byteString);
    }

    public final void setImpressionOpportunityId(ByteString byteString) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).setImpressionOpportunityId(byteString);
    }

    public final void setPlacementId(String placementId) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) this.instance).setPlacementId(placementId);
    }
}
