/*
 * Wraps one optional image URL, immutable and built through Builder. Two instances are equal when
 * their URLs are equal, including when both are null, so an ImageData holding a null URL is still
 * distinct from a null ImageData.
 */
package sdk.main.core.inappmessaging.model;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The image of a message, by its URL.
 */
public class ImageData {
    @Nullable
    private final String imageUrl;

    private ImageData(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(imageUrl);
    }

    @Override
    public boolean equals(Object o) {
        // A single expression: instanceof also rejects null before the cast.
        return o instanceof ImageData && Objects.equals(imageUrl, ((ImageData) o).imageUrl);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        @Nullable
        String imageUrl;

        public Builder setImageUrl(@Nullable String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ImageData build() {
            return new ImageData(imageUrl);
        }
    }
}
