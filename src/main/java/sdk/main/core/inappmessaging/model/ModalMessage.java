package sdk.main.core.inappmessaging.model;

import java.util.Map;

import javax.annotation.Nullable;

import sdk.main.core.inappmessaging.FontFamily;
import sdk.main.core.inappmessaging.model.message.Theme;

/**
 * Modal in-app message: title, body, image and one button, each optional.
 */
public class ModalMessage extends InAppMessage {
    @Nullable
    private final Text title;
    @Nullable
    private final Text body;
    @Nullable
    private final String backgroundHexColor;
    @Nullable
    private final Theme theme;
    @Nullable
    private final ImageData imageData;
    @Nullable
    private final Action action;

    private ModalMessage(CampaignMetadata campaignMetadata, Builder builder, @Nullable Map<String, String> data) {
        super(campaignMetadata, MessageType.MODAL, data);
        this.title = builder.title;
        this.body = builder.body;
        this.font = builder.font;
        this.backgroundHexColor = builder.backgroundHexColor;
        this.theme = builder.theme;
        this.imageData = builder.imageData;
        this.action = builder.action;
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
        ImageData imageData;
        @Nullable
        Action action;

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

        public Builder setImageData(@Nullable ImageData imageData) {
            this.imageData = imageData;
            return this;
        }

        public Builder setAction(@Nullable Action action) {
            this.action = action;
            return this;
        }

        public ModalMessage build(CampaignMetadata campaignMetadata, @Nullable Map<String, String> data) {
            return new ModalMessage(campaignMetadata, this, data);
        }
    }
}
