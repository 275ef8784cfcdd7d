/*
 * Builds a campaign message field by field: each setter calls copyOnWrite and then forwards its
 * value to the matching setter on the held instance. The setters return void, so calls cannot be
 * chained and each field needs its own statement before build().
 */
package app.gateway.builders;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite$Builder;

import gateway.v1.CampaignStateOuterClass$Campaign;
import gateway.v1.TimestampsOuterClass$Timestamps;

public final class CampaignBuilder extends GeneratedMessageLite$Builder<CampaignStateOuterClass$Campaign, CampaignBuilder>
        implements
        CampaignOrBuilder {
    /**
     * Fields that are never set keep the default instance's values in the built message.
     */
    public CampaignBuilder() {
        super(CampaignStateOuterClass$Campaign.DEFAULT_INSTANCE);
    }


    /**
     * copyOnWrite runs before the write so that a message already returned by build() is not
     * altered through this builder, and every setter here keeps that order.
     */
    public final void setData(ByteString value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setData(value);
    }


    public final void setDataVersion(int value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setDataVersion(value);
    }


    public final void setImpressionOpportunityId(ByteString value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setImpressionOpportunityId(value);
    }


    public final void setLoadTimestamp(TimestampsOuterClass$Timestamps value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setLoadTimestamp(value);
    }


    public final void setPlacementId(String value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setPlacementId(value);
    }


    public final void setShowTimestamp(TimestampsOuterClass$Timestamps value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setShowTimestamp(value);
    }
}
