/*
 * Fixes the BANNER type on a TitleBodyMessage; all content comes from the shared builder, and
 * campaign and extra data are supplied only at build time.
 */
package sdk.main.core.inappmessaging.model;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Banner in-app message: title, body and image; a tap opens its action, if any.
 */
public class BannerMessage extends TitleBodyMessage {
    private BannerMessage(CampaignMetadata campaignMetadata, Builder builder, @Nullable Map<String, String> data) {
        super(campaignMetadata, MessageType.BANNER, builder, data);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends TitleBodyMessage.Builder<Builder> {
        /**
         * The shared constructor copies the builder's values at once, so later setter calls do not
         * change this message.
         */
        public BannerMessage build(CampaignMetadata campaignMetadata, @Nullable Map<String, String> data) {
            return new BannerMessage(campaignMetadata, this, data);
        }
    }
}
