/*
 * Fixes the MODAL type on TitleBodyMessage; the factory test expects its action to carry a
 * labelled button, unlike the banners.
 */
package sdk.main.core.inappmessaging.model;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Modal in-app message: title, body, image and one button, each optional.
 */
public class ModalMessage extends TitleBodyMessage {
    private ModalMessage(CampaignMetadata campaignMetadata, Builder builder, @Nullable Map<String, String> data) {
        super(campaignMetadata, MessageType.MODAL, builder, data);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends TitleBodyMessage.Builder<Builder> {
        /**
         * Passes this builder to the shared constructor, which copies its values at once.
         */
        public ModalMessage build(CampaignMetadata campaignMetadata, @Nullable Map<String, String> data) {
            return new ModalMessage(campaignMetadata, this, data);
        }
    }
}
