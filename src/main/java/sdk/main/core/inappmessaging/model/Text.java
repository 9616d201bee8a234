/*
 * Immutable string paired with its colour, built through Builder; messages use it for titles,
 * bodies and button labels so each text carries its own colour.
 */
package sdk.main.core.inappmessaging.model;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A text of a message with its colour.
 */
public class Text {
    @Nullable
    private final String text;
    @Nullable
    private final String hexColor;

    private Text(@Nullable String text, @Nullable String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public String getHexColor() {
        return hexColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, hexColor);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof rejects null; both parts compare null-safely and agree with hashCode, so
        // tests can compare Text objects built separately.
        if (!(o instanceof Text)) {
            return false;
        }
        Text that = (Text) o;
        return Objects.equals(text, that.text) && Objects.equals(hexColor, that.hexColor);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        @Nullable
        String text;
        @Nullable
        String hexColor;

        public Builder setText(@Nullable String text) {
            this.text = text;
            return this;
        }

        public Builder setHexColor(@Nullable String hexColor) {
            this.hexColor = hexColor;
            return this;
        }

        /**
         * Either part may stay null; a Text with both parts null is still a non-null object.
         */
        public Text build() {
            return new Text(text, hexColor);
        }
    }
}
