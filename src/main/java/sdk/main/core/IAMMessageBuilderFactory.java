/*
 * Turns one IAMMessage plus caller-prepared styling (title and body Text, fonts, hex colours,
 * theme) into the display model for one of six layouts: modal, image-only, banner, right-to-left
 * banner, coupon or card. Each static method is independent and keeps no state. It fills a layout
 * builder and attaches optional parts only when the matching IAMMessage string is neither null nor
 * empty. It then finishes with build(cmData, null).
 */
package sdk.main.core;

import sdk.main.core.inappmessaging.FontFamily;
import sdk.main.core.inappmessaging.model.Action;
import sdk.main.core.inappmessaging.model.BannerMessage;
import sdk.main.core.inappmessaging.model.BannerRTLMessage;
import sdk.main.core.inappmessaging.model.Button;
import sdk.main.core.inappmessaging.model.CampaignMetadata;
import sdk.main.core.inappmessaging.model.CardMessage;
import sdk.main.core.inappmessaging.model.CouponMessage;
import sdk.main.core.inappmessaging.model.ImageData;
import sdk.main.core.inappmessaging.model.ImageOnlyMessage;
import sdk.main.core.inappmessaging.model.ModalMessage;
import sdk.main.core.inappmessaging.model.Text;
import sdk.main.core.inappmessaging.model.message.IAMMessage;
import sdk.main.core.inappmessaging.model.message.Theme;

class IAMMessageBuilderFactory {

    /**
     * Title and body arrive already built, so this method only adds the optional button, action
     * URL and image taken from iamMessage, with the button colours supplied by the caller.
     */
    static ModalMessage buildModal(
            Text title, Text body, FontFamily font, String bgColor, IAMMessage iamMessage,
            String btnTextColor, String btnBgColor, CampaignMetadata cmData, Theme theme) {
        var messageBuilder = ModalMessage.builder().setTitle(title).setBody(body).setFont(font).setTheme(theme)
                .setBackgroundHexColor(bgColor);

        // The primary label alone decides whether a button exists; a message with an onClick but
        // an empty label gets no action at all.
        if (iamMessage.getPrimaryButtonLabel() != null && !iamMessage.getPrimaryButtonLabel().isEmpty()) {
            var actionBuilder = Action.builder();
            // The URL is optional inside the action, so label "OK" with onClick "" yields a
            // clickable button whose action has no URL.
            if (iamMessage.getPrimaryButtonOnClick() != null && !iamMessage.getPrimaryButtonOnClick().isEmpty()) {
                actionBuilder.setActionUrl(iamMessage.getPrimaryButtonOnClick());
            }
            actionBuilder.setButton(Button.builder()
                    .setText(Text.builder().setText(iamMessage.getPrimaryButtonLabel()).setHexColor(btnTextColor).build())
                    .setButtonHexColor(btnBgColor).build());
            // The Button sits inside the Action, so text and background colours only reach the
            // modal through this action.
            messageBuilder.setAction(actionBuilder.build());
        }
        // An empty image string is treated like a missing one, so the modal is built with no
        // ImageData.
        if (iamMessage.getImage() != null && !iamMessage.getImage().isEmpty()) {
            messageBuilder.setImageData(ImageData.builder().setImageUrl(iamMessage.getImage()).build());
        }
        // The campaign metadata is passed through unchanged; the second argument is null in every
        // method here.
        return messageBuilder.build(cmData, null);
    }

    /**
     * Unlike the other layouts, the image URL is set without a null or empty check, since the
     * image is the whole message.
     */
    static ImageOnlyMessage buildImageOnly(IAMMessage iamMessage, CampaignMetadata cmData) {
        var messageBuilder = ImageOnlyMessage.builder();
        messageBuilder.setImageData(ImageData.builder().setImageUrl(iamMessage.getImage()).build());
        // The action carries only a URL and no Button, so a tap on the image is the only
        // interaction.
        if (iamMessage.getPrimaryButtonOnClick() != null && !iamMessage.getPrimaryButtonOnClick().isEmpty()) {
            messageBuilder.setAction(Action.builder().setActionUrl(iamMessage.getPrimaryButtonOnClick()).build());
        }
        return messageBuilder.build(cmData, null);
    }

    /**
     * Banners get no Button: the primary label and button colours are not read, and only the
     * primary onClick becomes an URL-only action.
     */
    static BannerMessage buildBanner(Text title, Text body, FontFamily font, String bgColor, IAMMessage iamMessage,
            CampaignMetadata cmData, Theme theme) {
        var messageBuilder = BannerMessage.builder().setTitle(title).setBody(body).setFont(font).setTheme(theme)
                .setBackgroundHexColor(bgColor);
        if (iamMessage.getImage() != null && !iamMessage.getImage().isEmpty()) {
            messageBuilder.setImageData(ImageData.builder().setImageUrl(iamMessage.getImage()).build());
        }
        if (iamMessage.getPrimaryButtonOnClick() != null && !iamMessage.getPrimaryButtonOnClick().isEmpty()) {
            messageBuilder.setAction(Action.builder().setActionUrl(iamMessage.getPrimaryButtonOnClick()).build());
        }
        return messageBuilder.build(cmData, null);
    }

    /**
     * Follows the same steps as buildBanner but fills a BannerRTLMessage builder, so a change to
     * one banner path usually needs the same change in the other.
     */
    static BannerRTLMessage buildBannerRTL(Text title, Text body, FontFamily font, String bgColor, IAMMessage iamMessage,
            CampaignMetadata cmData, Theme theme) {
        var messageBuilder = BannerRTLMessage.builder().setTitle(title).setBody(body).setFont(font).setTheme(theme)
                .setBackgroundHexColor(bgColor);
        if (iamMessage.getImage() != null && !iamMessage.getImage().isEmpty()) {
            messageBuilder.setImageData(ImageData.builder().setImageUrl(iamMessage.getImage()).build());
        }
        if (iamMessage.getPrimaryButtonOnClick() != null && !iamMessage.getPrimaryButtonOnClick().isEmpty()) {
            messageBuilder.setAction(Action.builder().setActionUrl(iamMessage.getPrimaryButtonOnClick()).build());
        }
        return messageBuilder.build(cmData, null);
    }

    /**
     * Body text goes into the coupon's description, and the call-to-action colours are set on the
     * message itself rather than through an Action or Button.
     */
    static CouponMessage buildCoupon(
            Text title, Text body, FontFamily font, FontFamily secondaryFont, String bgColor, IAMMessage iamMessage,
            String btnLabelColor, String btnBgColor, CampaignMetadata cmData, Theme theme) {
        var messageBuilder = CouponMessage.builder().setTitle(title).setDescription(body).setCtaBgColor(btnBgColor)
                .setCtaLabelColor(btnLabelColor).setFont(font).setTheme(theme).setBackgroundHexColor(bgColor);
        if (iamMessage.getImage() != null && !iamMessage.getImage().isEmpty()) {
            messageBuilder.setImageData(ImageData.builder().setImageUrl(iamMessage.getImage()).build());
        }
        // The coupon code is attached only when non-empty; otherwise the builder keeps whatever
        // default it has.
        if (iamMessage.getCouponCode() != null && !iamMessage.getCouponCode().isEmpty()) {
            messageBuilder.setCouponCode(iamMessage.getCouponCode());
        }
        return messageBuilder.build(cmData, null);
    }

    /**
     * Card layouts take two images and up to two buttons, each button gated by its own label and
     * coloured by its own pair of label and background colours.
     */
    static CardMessage buildCard(
            Text title, Text body, FontFamily font, String bgColor, IAMMessage iamMessage,
            String btnPrimaryLabelColor, String btnPrimaryBgColor, String btnSecondaryLabelColor,
            String btnSecondaryBgColor, CampaignMetadata cmData, Theme theme) {
        var messageBuilder = CardMessage.builder().setTitle(title).setBody(body).setFont(font).setTheme(theme)
                .setBackgroundHexColor(bgColor);
        if (iamMessage.getImage() != null && !iamMessage.getImage().isEmpty()) {
            // The main image becomes the portrait image, while the background image, when present,
            // becomes the landscape image.
            messageBuilder.setPortraitImageData(ImageData.builder().setImageUrl(iamMessage.getImage()).build());
        }
        if (iamMessage.getBackgroundImage() != null && !iamMessage.getBackgroundImage().isEmpty()) {
            messageBuilder.setLandscapeImageData(ImageData.builder().setImageUrl(iamMessage.getBackgroundImage())
                    .build());
        }
        // Primary and secondary buttons are independent, so a card can have only a secondary
        // action if the primary label is empty.
        if (iamMessage.getPrimaryButtonLabel() != null && !iamMessage.getPrimaryButtonLabel().isEmpty()) {
            var primaryActionBuilder = Action.builder();
            if (iamMessage.getPrimaryButtonOnClick() != null && !iamMessage.getPrimaryButtonOnClick().isEmpty()) {
                primaryActionBuilder.setActionUrl(iamMessage.getPrimaryButtonOnClick());
            }
            primaryActionBuilder.setButton(Button.builder()
                    .setText(Text.builder().setText(iamMessage.getPrimaryButtonLabel()).setHexColor(btnPrimaryLabelColor).build())
                    .setButtonHexColor(btnPrimaryBgColor).build());
            messageBuilder.setPrimaryAction(primaryActionBuilder.build());
        }
        // Mirrors the primary branch with the secondary label, onClick and colours, storing the
        // result as the secondary action.
        if (iamMessage.getSecondaryButtonLabel() != null && !iamMessage.getSecondaryButtonLabel().isEmpty()) {
            var secondaryActionBuilder = Action.builder();
            if (iamMessage.getSecondaryButtonOnClick() != null && !iamMessage.getSecondaryButtonOnClick().isEmpty()) {
                secondaryActionBuilder.setActionUrl(iamMessage.getSecondaryButtonOnClick());
            }
            secondaryActionBuilder.setButton(Button.builder()
                    .setText(Text.builder().setText(iamMessage.getSecondaryButtonLabel()).setHexColor(btnSecondaryLabelColor).build())
                    .setButtonHexColor(btnSecondaryBgColor).build());
            messageBuilder.setSecondaryAction(secondaryActionBuilder.build());
        }
        return messageBuilder.build(cmData, null);
    }
}
