/*
 * Holds a campaign's optional id and name, fixed at construction. equals is not overridden, so
 * instances compare by identity, and the factory test compares the very instance it passed in.
 */
package sdk.main.core.inappmessaging.model;

import javax.annotation.Nullable;

/**
 * The campaign that an in-app message belongs to.
 */
public class CampaignMetadata {
    @Nullable
    private final String campaignId;
    @Nullable
    private final String campaignName;

    public CampaignMetadata(@Nullable String campaignId, @Nullable String campaignName) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }

    @Nullable
    public String getCampaignId() {
        return campaignId;
    }

    @Nullable
    public String getCampaignName() {
        return campaignName;
    }
}
