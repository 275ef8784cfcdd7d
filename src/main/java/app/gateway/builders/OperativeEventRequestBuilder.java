/*
 * Assembles an operative event request from identifiers, device info, campaign state, session
 * counters and an opaque payload. Each setter calls copyOnWrite on the held instance and then
 * forwards one value, so a message already returned by build() is not altered. Setters may be
 * called in any order, and unset fields keep their defaults.
 */
package app.gateway.builders;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.CampaignStateOuterClass$CampaignState;
import gateway.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfo;
import gateway.v1.OperativeEventRequestOuterClass$OperativeEventRequest;
import gateway.v1.OperativeEventRequestOuterClass$OperativeEventType;
import gateway.v1.SessionCountersOuterClass$SessionCounters;
import gateway.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo;

public final class OperativeEventRequestBuilder extends
        GeneratedMessageLite$Builder<OperativeEventRequestOuterClass$OperativeEventRequest, OperativeEventRequestBuilder> implements
        MessageLiteOrBuilder {
    public OperativeEventRequestBuilder() {
        super(OperativeEventRequestOuterClass$OperativeEventRequest.DEFAULT_INSTANCE);
    }


    /**
     * The event id, tracking token, impression opportunity id and additional data are raw bytes
     * passed as ByteString, not strings; only sid takes a String.
     */
    public final void setEventId(ByteString value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) instance).setEventId(value);
    }


    public final void setEventType(OperativeEventRequestOuterClass$OperativeEventType value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) instance).setEventType(value);
    }


    public final void setTrackingToken(ByteString value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) instance).setTrackingToken(value);
    }


    public final void setImpressionOpportunityId(ByteString value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) instance).setImpressionOpportunityId(value);
    }


    /**
     * Static and dynamic device info are set separately, matching the two fields that
     * InitializationCompletedEventRequestBuilder sets.
     */
    public final void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) instance).setStaticDeviceInfo(value);
    }


    public final void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) instance).setDynamicDeviceInfo(value);
    }


    /**
     * Takes a whole campaign state message, such as one built by CampaignStateBuilder, together
     * with its loaded and shown campaign lists.
     */
    public final void setCampaignState(CampaignStateOuterClass$CampaignState value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) instance).setCampaignState(value);
    }


    public final void setSessionCounters(SessionCountersOuterClass$SessionCounters value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) instance).setSessionCounters(value);
    }


    public final void setSid(String value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) instance).setSid(value);
    }


    /**
     * Carries additional data as opaque bytes; this builder does not inspect or validate them.
     */
    public final void setAdditionalData(ByteString value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) instance).setAdditionalData(value);
    }
}
