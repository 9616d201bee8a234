/*
 * Fixes the IMAGE_ONLY type and holds only an image and a tap action; title, colours, theme and
 * font are never set, so the base getters return null for them.
 */
package sdk.main.core.inappmessaging.model;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Image-only in-app message: an image, and the action that a tap on it opens, if any.
 */
public class ImageOnlyMessage extends InAppMessage {
    @Nullable
    private final ImageData imageData;
    @Nullable
    private final Action action;

    /**
     * Takes the two values directly rather than the builder, so the message keeps only what build
     * passes on.
     */
    private ImageOnlyMessage(CampaignMetadata campaignMetadata, @Nullable ImageData imageData,
                             @Nullable Action action, @Nullable Map<String, String> data) {
        super(campaignMetadata, MessageType.IMAGE_ONLY, data);
        this.imageData = imageData;
        this.action = action;
    }

    /**
     * Overrides the base getter, which returns null, so code reading a plain InAppMessage sees
     * this image.
     */
    @Override
    @Nullable
    public ImageData getImageData() {
        return imageData;
    }

    @Override
    @Nullable
    public Action getAction() {
        return action;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        @Nullable
        ImageData imageData;
        @Nullable
        Action action;

        public Builder setImageData(@Nullable ImageData imageData) {
            this.imageData = imageData;
            return this;
        }

        public Builder setAction(@Nullable Action action) {
            this.action = action;
            return this;
        }

        /**
         * Nothing is validated; both values may be null, and the factory test expects an ImageData
         * even when the URL is missing.
         */
        public ImageOnlyMessage build(CampaignMetadata campaignMetadata, @Nullable Map<String, String> data) {
            return new ImageOnlyMessage(campaignMetadata, imageData, action, data);
        }
    }
}
