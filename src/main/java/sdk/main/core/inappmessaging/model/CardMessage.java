/*
 * Builds an immutable card from a builder, copying every value in the constructor so the builder
 * can be reused or changed afterward. Unlike the title-and-body layouts it has two images,
 * portrait and landscape, and two actions, and it does not override getImageData or getAction, so
 * those inherited getters return null for a card. The font is kept in the protected field of
 * InAppMessage, which getFont reads.
 */
package sdk.main.core.inappmessaging.model;

import java.util.Map;

import javax.annotation.Nullable;

import sdk.main.core.inappmessaging.FontFamily;
import sdk.main.core.inappmessaging.model.message.Theme;

/**
 * Card in-app message: title, body, a portrait and a landscape image, and a primary and a
 * secondary button, each optional.
 */
public class CardMessage extends InAppMessage {
    @Nullable
    private final Text title;
    @Nullable
    private final Text body;
    @Nullable
    private final String backgroundHexColor;
    @Nullable
    private final Theme theme;
    @Nullable
    private final ImageData portraitImageData;
    @Nullable
    private final ImageData landscapeImageData;
    @Nullable
    private final Action primaryAction;
    @Nullable
    private final Action secondaryAction;

    /**
     * The type is fixed to CARD here; campaign and data go to the base class, and every other
     * value is read from the builder once.
     */
    private CardMessage(CampaignMetadata campaignMetadata, Builder builder, @Nullable Map<String, String> data) {
        super(campaignMetadata, MessageType.CARD, data);
        this.title = builder.title;
        this.body = builder.body;
        // font is the inherited protected field, not a field of this class; without this
        // assignment getFont would return null for every card.
        this.font = builder.font;
        this.backgroundHexColor = builder.backgroundHexColor;
        this.theme = builder.theme;
        this.portraitImageData = builder.portraitImageData;
        this.landscapeImageData = builder.landscapeImageData;
        this.primaryAction = builder.primaryAction;
        this.secondaryAction = builder.secondaryAction;
    }

    @Override
    @Nullable
    public Text getTitle() {
        return title;
    }

    @Nullable
    public Text getBody() {
        return body;
    }

    @Override
    @Nullable
    public String getBackgroundHexColor() {
        return backgroundHexColor;
    }

    @Override
    @Nullable
    public Theme getTheme() {
        return theme;
    }

    /**
     * Portrait and landscape images are stored separately and either may be null; in the factory
     * test an empty image string leaves its image unset.
     */
    @Nullable
    public ImageData getPortraitImageData() {
        return portraitImageData;
    }

    @Nullable
    public ImageData getLandscapeImageData() {
        return landscapeImageData;
    }

    /**
     * Primary and secondary actions are independent; in the factory test the secondary is null
     * when its label is empty even though it has a URL.
     */
    @Nullable
    public Action getPrimaryAction() {
        return primaryAction;
    }

    @Nullable
    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable holder with no validation: every setter accepts null, nothing is required, and build
     * may be called more than once with different campaigns.
     */
    public static class Builder {
        @Nullable
        Text title;
        @Nullable
        Text body;
        @Nullable
        FontFamily font;
        @Nullable
        String backgroundHexColor;
        @Nullable
        Theme theme;
        @Nullable
        ImageData portraitImageData;
        @Nullable
        ImageData landscapeImageData;
        @Nullable
        Action primaryAction;
        @Nullable
        Action secondaryAction;

        public Builder setTitle(@Nullable Text title) {
            this.title = title;
            return this;
        }

        public Builder setBody(@Nullable Text body) {
            this.body = body;
            return this;
        }

        public Builder setFont(@Nullable FontFamily font) {
            this.font = font;
            return this;
        }

        public Builder setBackgroundHexColor(@Nullable String backgroundHexColor) {
            this.backgroundHexColor = backgroundHexColor;
            return this;
        }

        public Builder setTheme(@Nullable Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder setPortraitImageData(@Nullable ImageData portraitImageData) {
            this.portraitImageData = portraitImageData;
            return this;
        }

        public Builder setLandscapeImageData(@Nullable ImageData landscapeImageData) {
            this.landscapeImageData = landscapeImageData;
            return this;
        }

        public Builder setPrimaryAction(@Nullable Action primaryAction) {
            this.primaryAction = primaryAction;
            return this;
        }

        public Builder setSecondaryAction(@Nullable Action secondaryAction) {
            this.secondaryAction = secondaryAction;
            return this;
        }

        /**
         * No check runs before construction, so a card with no title, body, images or actions can
         * be built.
         */
        public CardMessage build(CampaignMetadata campaignMetadata, @Nullable Map<String, String> data) {
            return new CardMessage(campaignMetadata, this, data);
        }
    }
}
