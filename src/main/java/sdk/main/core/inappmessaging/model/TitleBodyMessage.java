/*
 * Shared base for the modal and banner layouts: its constructor copies every value out of a
 * self-typed builder, so the fields stay fixed even if the builder later changes. Subclasses pass
 * their own MessageType and expose the values through overrides of the null-returning getters in
 * InAppMessage. The generic builder makes chained setters return the subclass builder, so build,
 * defined only in each subclass, can be called at the end of the chain.
 */
package sdk.main.core.inappmessaging.model;

import java.util.Map;

import javax.annotation.Nullable;

import sdk.main.core.inappmessaging.FontFamily;
import sdk.main.core.inappmessaging.model.message.Theme;

/**
 * Base of the layouts with a title, body, image and one action, each optional: modal and banners.
 */
public abstract class TitleBodyMessage extends InAppMessage {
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

    /**
     * Builder<?> accepts any subclass builder; font goes to the inherited protected field so
     * getFont reports it.
     */
    protected TitleBodyMessage(CampaignMetadata campaignMetadata, MessageType messageType, Builder<?> builder,
                               @Nullable Map<String, String> data) {
        super(campaignMetadata, messageType, data);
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

    /**
     * B is the concrete builder type; since BannerMessage.Builder extends Builder<Builder>,
     * setTitle returns BannerMessage.Builder and its build can follow directly.
     */
    public abstract static class Builder<B extends Builder<B>> {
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

        public B setTitle(@Nullable Text title) {
            this.title = title;
            return self();
        }

        public B setBody(@Nullable Text body) {
            this.body = body;
            return self();
        }

        public B setFont(@Nullable FontFamily font) {
            this.font = font;
            return self();
        }

        public B setBackgroundHexColor(@Nullable String backgroundHexColor) {
            this.backgroundHexColor = backgroundHexColor;
            return self();
        }

        public B setTheme(@Nullable Theme theme) {
            this.theme = theme;
            return self();
        }

        public B setImageData(@Nullable ImageData imageData) {
            this.imageData = imageData;
            return self();
        }

        public B setAction(@Nullable Action action) {
            this.action = action;
            return self();
        }

        /**
         * The unchecked cast holds only when each subclass passes itself as B, as the three shown
         * builders do; a subclass naming another type would get a ClassCastException where the
         * result is used.
         */
        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }
    }
}
