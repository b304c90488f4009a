/*
 * Assembles a Campaign protobuf lite message from its default instance by setting the data bytes,
 * data version, impression opportunity id, placement id, and load and show Timestamps. Each setter
 * forwards one value to the message being built. No field depends on another, so the setters may
 * be called in any order, and a field that is never set keeps its default.
 */
package app.gateway.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import gateway.v1.CampaignStateOuterClass$Campaign;
import gateway.v1.TimestampsOuterClass$Timestamps;

public final class CampaignStateBuilder extends GeneratedMessageLite.Builder implements CampaignStateOrBuilder {
    public CampaignStateBuilder() {
        super(CampaignStateOuterClass$Campaign.DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite comes before every forwarding call, so a shared default or an already built
     * message is never altered.
     */
    public final void setData(ByteString data) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setData(data);
    }

    public final void setDataVersion(int dataVersion) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setDataVersion(dataVersion);
    }

    public final void setImpressionOpportunityId(ByteString impressionOpportunityId) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setImpressionOpportunityId(impressionOpportunityId);
    }

    public final void setLoadTimestamp(TimestampsOuterClass$Timestamps timestamps) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setLoadTimestamp(timestamps);
    }

    public final void setPlacementId(String placementId) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setPlacementId(placementId);
    }

    public final void setShowTimestamp(TimestampsOuterClass$Timestamps timestamps) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setShowTimestamp(timestamps);
    }
}
