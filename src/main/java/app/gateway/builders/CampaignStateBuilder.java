/*
 * Collects two lists of campaign messages, loaded and shown, into a campaign state message. The
 * getters read straight from the held instance, while the bulk add methods first copy it through
 * copyOnWrite.
 */
package app.gateway.builders;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.CampaignStateOuterClass$Campaign;
import gateway.v1.CampaignStateOuterClass$CampaignState;

import java.util.Collections;
import java.util.List;

public final class CampaignStateBuilder extends GeneratedMessageLite$Builder<CampaignStateOuterClass$CampaignState, CampaignStateBuilder>
        implements
        MessageLiteOrBuilder {
    public CampaignStateBuilder() {
        super(CampaignStateOuterClass$CampaignState.DEFAULT_INSTANCE);
    }


    /**
     * Wraps the instance's list in a read-only view, so callers cannot add through it and must use
     * addAllLoadedCampaigns instead; getShownCampaignsList works the same way.
     */
    public final List<CampaignStateOuterClass$Campaign> getLoadedCampaignsList() {
        return Collections.unmodifiableList(((CampaignStateOuterClass$CampaignState) instance).getLoadedCampaignsList());
    }

    public final void addAllLoadedCampaigns(
            Iterable<? extends CampaignStateOuterClass$Campaign> values) {
        // Copies before handing values to the instance, so a message already built is not changed.
        copyOnWrite();
        ((CampaignStateOuterClass$CampaignState) instance).addAllLoadedCampaigns(values);
    }


    public final List<CampaignStateOuterClass$Campaign> getShownCampaignsList() {
        return Collections.unmodifiableList(((CampaignStateOuterClass$CampaignState) instance).getShownCampaignsList());
    }

    public final void addAllShownCampaigns(
            Iterable<? extends CampaignStateOuterClass$Campaign> values) {
        copyOnWrite();
        ((CampaignStateOuterClass$CampaignState) instance).addAllShownCampaigns(values);
    }
}
