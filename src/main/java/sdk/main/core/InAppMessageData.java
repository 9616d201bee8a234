package sdk.main.core;

import sdk.main.core.inappmessaging.FontFamily;

/**
 * Plain details of an in-app message, as handed to the SDK's caller.
 */
public class InAppMessageData {
    public String title;
    public String description;
    public String image;
    public String action;
    public String primaryButtonLabel;
    public Theme theme;

    /**
     * Colours and font of the message.
     */
    public static class Theme {
        public String titleColor;
        public String descriptionColor;
        public String bgColor;
        public String actionLabelColor;
        public String actionBgColor;
        public FontFamily font;
    }
}
