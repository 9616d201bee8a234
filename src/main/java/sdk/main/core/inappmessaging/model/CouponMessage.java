/*
 * Holds a coupon-style in-app message whose fields never change after construction, and turns it
 * into an InAppMessageData for display. Callers fill a Builder through chained setters, then call
 * build with campaign metadata and an optional data map. build checks the title and both CTA
 * colors before calling the private constructor, which hands the metadata, the COUPON type and the
 * data to InAppMessage. equals and hashCode cover every display field. getDetails starts from the
 * superclass details and writes the title, description, colors, font, image and action values over
 * them.
 */
package sdk.main.core.inappmessaging.model;

import android.text.TextUtils;

import io.reactivex.annotations.NonNull;

import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import sdk.main.core.InAppMessageData;
import sdk.main.core.inappmessaging.FontFamily;
import sdk.main.core.inappmessaging.model.message.Theme;

/**
 * Each field is final and set once by the constructor. Because build rejects a missing title and
 * empty CTA colors, hashCode and equals can call methods on those three fields directly.
 */
public class CouponMessage extends InAppMessage {
    @Nullable
    private final ImageData imageData;
    @Nullable
    private final Action action;
    @NonNull
    private final Text title;
    @NonNull
    private final String couponCode;
    @Nullable
    private final Text description;
    @Nullable
    private final String actionBgColor;
    private final String actionLabelColor;
    @Nullable
    private final String backgroundHexColor;
    @Nullable
    private final Theme theme;

    @Override
    public int hashCode() {
        // Adds up one hash per field. Optional fields go through the null-tolerant
        // Objects.hashCode, while title and both CTA colors are dereferenced directly. int
        // addition wraps silently on overflow, and the sum does not depend on field order.
        int hashCode = 0;

        if (action != null) {
            hashCode += action.hashCode();
        }

        return hashCode + Objects.hashCode(imageData) + title.hashCode() + Objects.hashCode(description) +
                Objects.hashCode(couponCode) + actionBgColor.hashCode() + actionLabelColor.hashCode() +
                Objects.hashCode(backgroundHexColor) + Objects.hashCode(theme);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof CouponMessage)) {
            return false;
        }

        CouponMessage that = (CouponMessage) o;
        // Objects that are equal always give equal sums, so a mismatch proves inequality early. A
        // match still has to pass every field check below.
        if (this.hashCode() != that.hashCode()) {
            return false;
        }

        // Null-aware comparison: two null actions pass, and one null against one non-null fails,
        // the same as Objects.equals.
        if ((this.action == null && that.action != null) ||
                (this.action != null && !this.action.equals(that.action))) {
            return false;
        }

        if (!this.title.equals(that.title)) {
            return false;
        }

        if (!Objects.equals(this.description, that.description)) {
            return false;
        }

        if (!Objects.equals(this.couponCode, that.couponCode)) {
            return false;
        }

        if (!Objects.equals(this.imageData, that.imageData)) {
            return false;
        }

        // Plain equals works here because build has already turned away null or empty CTA colors.
        if (!this.actionBgColor.equals(that.actionBgColor)) {
            return false;
        }

        if (!this.actionLabelColor.equals(that.actionLabelColor)) {
            return false;
        }

        if (!Objects.equals(this.backgroundHexColor, that.backgroundHexColor)) {
            return false;
        }

        if (!Objects.equals(this.theme, that.theme)) {
            return false;
        }

        return true;
    }

    // Constructor is private as its expected that the Builder is used to create a Coupon Model
    // Instance.
    private CouponMessage(@NonNull CampaignMetadata campaignMetadata,
                          @Nullable ImageData imageData,
                          @Nullable Text description,
                          @NonNull Text title,
                          @NonNull String couponCode,
                          @Nullable Action action,
                          @Nullable String actionBgColor,
                          @Nullable String actionLabelColor,
                          @Nullable String backgroundHexColor,
                          @Nullable FontFamily font,
                          @Nullable Theme theme,
                          @Nullable Map<String, String> data) {
        // Always passes MessageType.COUPON, so every instance made through this constructor
        // reports itself as a coupon.
        super(campaignMetadata, MessageType.COUPON, data);
        this.imageData = imageData;
        this.title = title;
        this.couponCode = couponCode;
        this.description = description;
        this.actionBgColor = actionBgColor;
        this.actionLabelColor = actionLabelColor;
        this.backgroundHexColor = backgroundHexColor;
        // font is not declared in this class, so this sets the field inherited from InAppMessage.
        this.font = font;
        this.action = action;
        this.theme = theme;
    }

    /**
     * Image data to be displayed in coupon message.
     */
    @Override
    @Nullable
    public ImageData getImageData() {
        return imageData;
    }

    /**
     * Action that the user should perform upon tapping on button or image within the message
     * (usually a link)
     */
    @Override
    @Nullable
    public Action getAction() {
        return action;
    }

    @Override
    @NonNull
    public Text getTitle() {
        return title;
    }

    @Override
    @NonNull
    public String getCouponCode() {
        return couponCode;
    }

    @Nullable
    public Text getDescription() {
        return description;
    }

    /**
     * Returns the color given to setCtaBgColor. getDetails may replace this value in its output
     * with a button's color.
     */
    @Nullable
    public String getCtaBgColor() {
        return actionBgColor;
    }

    @Nullable
    public String getActionLabelColor() {
        return actionLabelColor;
    }

    @Override
    @Nullable
    public String getBackgroundHexColor() {
        return backgroundHexColor;
    }

    @Override
    @Nullable
    public FontFamily getFont() {
        return font;
    }

    @Override
    @NonNull
    public Theme getTheme() {
        return theme;
    }

    /**
     * Get builder for this Model object.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder class for CouponMessage.
     */
    public static class Builder {

        /**
         * The Builder fields are package-private and mutable. Each setter overwrites the earlier
         * value and returns this for chaining, and nothing is checked until build.
         */
        @Nullable
        ImageData imageData;
        @Nullable
        Action action;
        @Nullable
        Text title;
        @Nullable
        Text description;
        @Nullable
        Theme theme;
        @Nullable
        FontFamily font;
        @Nullable
        String actionBgColor;
        @Nullable
        String actionLabelColor;
        @Nullable
        String backgroundHexColor;
        /**
         * build does not check couponCode, so it stays null if setCouponCode is never called.
         */
        @NonNull
        String couponCode;

        public Builder setImageData(@Nullable ImageData imageData) {
            this.imageData = imageData;
            return this;
        }

        public Builder setAction(@Nullable Action action) {
            this.action = action;
            return this;
        }

        public Builder setTitle(@Nullable Text title) {
            this.title = title;
            return this;
        }

        public Builder setCouponCode(@NonNull String couponCode) {
            this.couponCode = couponCode;
            return this;
        }

        public Builder setDescription(@Nullable Text description) {
            this.description = description;
            return this;
        }

        public Builder setFont(@Nullable FontFamily font) {
            this.font = font;
            return this;
        }

        public Builder setTheme(@Nullable Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder setCtaBgColor(@Nullable String actionBgColor) {
            this.actionBgColor = actionBgColor;
            return this;
        }

        public Builder setCtaLabelColor(@Nullable String actionLabelColor) {
            this.actionLabelColor = actionLabelColor;
            return this;
        }

        public Builder setBackgroundHexColor(@Nullable String bgHexColor) {
            this.backgroundHexColor = bgHexColor;
            return this;
        }

        /**
         * Performs checks on the model parameters and then builds the model class instance.
         *
         * @throws IllegalArgumentException when one or more of the required parameters are
         *                                  missing or empty.
         */
        public CouponMessage build(CampaignMetadata campaignMetadata, @Nullable Map<String, String> data) {
            // The checks run in order: title, then CTA background color, then CTA label color. The
            // first failure throws, so a builder missing all three reports only the title.
            // TextUtils.isEmpty treats both null and "" as missing.
            if (title == null) {
                throw new IllegalArgumentException("Coupon model must have a title");
            }
            if (TextUtils.isEmpty(actionBgColor)) {
                throw new IllegalArgumentException("Coupon model must have a background color");
            }
            if (TextUtils.isEmpty(actionLabelColor)) {
                throw new IllegalArgumentException("");
            }
            // The builder keeps its values afterward, so calling build again gives a separate
            // instance with the same fields.
            return new CouponMessage(campaignMetadata, imageData, description, title, couponCode,
                    action, actionBgColor, actionLabelColor, backgroundHexColor, font, theme, data);

        }
    }

    @Override
    public InAppMessageData getDetails() {
        // Every later step writes into message.theme, so this method depends on the superclass
        // details carrying a theme object.
        InAppMessageData message = super.getDetails();
        // getTitle is non-null after build, so its text and hex color are copied without a check.
        message.title = getTitle().getText();
        message.theme.titleColor = getTitle().getHexColor();
        message.theme.actionBgColor = getCtaBgColor();
        message.theme.actionLabelColor = getActionLabelColor();
        message.theme.bgColor = getBackgroundHexColor();
        message.theme.font = getFont();

        // Description is optional. When it is absent, description and descriptionColor keep
        // whatever values the superclass details held.
        if (getDescription() != null) {
            message.description = getDescription().getText();
            message.theme.descriptionColor = getDescription().getHexColor();
        }

        // When an action with a button is present, its button colors replace the CTA colors
        // copied from this message's own fields above.
        if (getAction() != null && getAction().getButton() != null) {
            message.theme.actionBgColor = getAction().getButton().getButtonHexColor();
            message.theme.actionLabelColor = getAction().getButton().getText().getHexColor();
        }

        // When there is no image, message.image keeps its value from the superclass details.
        if (getImageData() != null) {
            message.image = getImageData().getImageUrl();
        }

        // Example: given an action with URL u and a button colored c whose text reads t, the
        // result has action u, primaryButtonLabel t and actionBgColor c, replacing the
        // setCtaBgColor value. An action without a button sets only the URL.
        if (getAction() != null) {
            message.action = getAction().getActionUrl();
            if (getAction().getButton() != null) {
                message.primaryButtonLabel = getAction().getButton().getText().getText();
                message.theme.actionBgColor = getAction().getButton().getButtonHexColor();
                message.theme.actionLabelColor = getAction().getButton().getText().getHexColor();
            }
        }


        // The same object from super.getDetails is returned, now holding the coupon-specific
        // values.
        return message;
    }
}
