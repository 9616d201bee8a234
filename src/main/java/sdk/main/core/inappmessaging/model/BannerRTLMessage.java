/*
 * Built the same way as BannerMessage but with the type fixed to BANNER_RTL; content, font and
 * theme come from the shared TitleBodyMessage builder.
 */
package sdk.main.core.inappmessaging.model;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Right-to-left banner in-app message, as BannerMessage for right-to-left text.
 */
public class BannerRTLMessage extends TitleBodyMessage {
    private BannerRTLMessage(CampaignMetadata campaignMetadata, Builder builder, @Nullable Map<String, String> data) {
        super(campaignMetadata, MessageType.BANNER_RTL, builder, data);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends TitleBodyMessage.Builder<Builder> {
        /**
         * Campaign and data are taken here rather than through setters, so every built message
         * carries whatever is passed in this call.
         */
        public BannerRTLMessage build(CampaignMetadata campaignMetadata, @Nullable Map<String, String> data) {
            return new BannerRTLMessage(campaignMetadata, this, data);
        }
    }
}
