/*
 * Immutable pair of a label and a background colour for an action's button, built only through
 * Builder since the constructor is private. The label is a Text, so it carries its own colour
 * separate from the button's background colour.
 */
package sdk.main.core.inappmessaging.model;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A button: its label and its background colour.
 */
public class Button {
    @Nullable
    private final Text text;
    @Nullable
    private final String buttonHexColor;

    private Button(@Nullable Text text, @Nullable String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }

    @Nullable
    public Text getText() {
        return text;
    }

    @Nullable
    public String getButtonHexColor() {
        return buttonHexColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, buttonHexColor);
    }

    @Override
    public boolean equals(Object o) {
        // Null and other types fail the instanceof test; both fields are then compared
        // null-safely, matching hashCode so equal buttons hash alike.
        if (!(o instanceof Button)) {
            return false;
        }
        Button that = (Button) o;
        return Objects.equals(text, that.text) && Objects.equals(buttonHexColor, that.buttonHexColor);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        @Nullable
        Text text;
        @Nullable
        String buttonHexColor;

        public Builder setText(@Nullable Text text) {
            this.text = text;
            return this;
        }

        public Builder setButtonHexColor(@Nullable String buttonHexColor) {
            this.buttonHexColor = buttonHexColor;
            return this;
        }

        /**
         * Fields never set stay null, giving a button with no label or colour.
         */
        public Button build() {
            return new Button(text, buttonHexColor);
        }
    }
}
