/*
 * Holds an immutable pair of an optional URL and an optional button, created only through Builder
 * because the constructor is private. Equality and hash compare both values null-safely, so
 * actions built separately from the same values are interchangeable in assertions and hashed
 * collections.
 */
package sdk.main.core.inappmessaging.model;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * What a tap on a message or its button does: the URL to open and the button, each optional.
 */
public class Action {
    @Nullable
    private final String actionUrl;
    @Nullable
    private final Button button;

    private Action(@Nullable String actionUrl, @Nullable Button button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }

    @Nullable
    public String getActionUrl() {
        return actionUrl;
    }

    @Nullable
    public Button getButton() {
        return button;
    }

    @Override
    public int hashCode() {
        return Objects.hash(actionUrl, button);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof Action)) {
            return false;
        }
        Action that = (Action) o;
        return Objects.equals(actionUrl, that.actionUrl) && Objects.equals(button, that.button);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        @Nullable
        String actionUrl;
        @Nullable
        Button button;

        public Builder setActionUrl(@Nullable String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        public Builder setButton(@Nullable Button button) {
            this.button = button;
            return this;
        }

        /**
         * Values never set stay null, and each call makes a new Action from the builder's current
         * values, so one builder can produce several actions.
         */
        public Action build() {
            return new Action(actionUrl, button);
        }
    }
}
