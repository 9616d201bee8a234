/*
 * Holds what every layout shares (campaign, type and extra data), fixed at construction, plus a
 * font field that subclasses set from their builders. The layout-specific getters here return null
 * and are overridden only by layouts that have the value, so code working on the base type can
 * call any getter but must handle null.
 */
package sdk.main.core.inappmessaging.model;

import java.util.Map;

import javax.annotation.Nullable;

import sdk.main.core.InAppMessageData;
import sdk.main.core.inappmessaging.FontFamily;
import sdk.main.core.inappmessaging.model.message.Theme;

/**
 * Base of every in-app message layout. A getter gives null where a layout has no such value.
 */
public abstract class InAppMessage {
    private final CampaignMetadata campaignMetadata;
    private final MessageType messageType;
    @Nullable
    private final Map<String, String> data;
    /**
     * Protected and not final so subclass constructors can assign it after super returns; layouts
     * that never assign it report a null font.
     */
    @Nullable
    protected FontFamily font;

    protected InAppMessage(CampaignMetadata campaignMetadata, MessageType messageType,
                           @Nullable Map<String, String> data) {
        this.campaignMetadata = campaignMetadata;
        this.messageType = messageType;
        this.data = data;
    }

    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    @Nullable
    public Map<String, String> getData() {
        return data;
    }

    @Nullable
    public ImageData getImageData() {
        return null;
    }

    @Nullable
    public Action getAction() {
        return null;
    }

    @Nullable
    public Text getTitle() {
        return null;
    }

    @Nullable
    public String getCouponCode() {
        return null;
    }

    @Nullable
    public String getBackgroundHexColor() {
        return null;
    }

    @Nullable
    public FontFamily getFont() {
        return font;
    }

    @Nullable
    public Theme getTheme() {
        return null;
    }

    /**
     * Returns an empty details object whose theme is already created, so callers can set theme
     * fields without a null check; this version fills in nothing.
     */
    public InAppMessageData getDetails() {
        InAppMessageData details = new InAppMessageData();
        details.theme = new InAppMessageData.Theme();
        return details;
    }
}
