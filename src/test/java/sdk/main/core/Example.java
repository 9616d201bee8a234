/*
 * Reads both JSON files with Gson into the message and theme models, derives title and body Text
 * and the colours from the theme, and hands them to the factory for the layout named by the first
 * argument. The result is printed as pretty JSON; coupons also print getDetails, which the base
 * class leaves empty.
 */
package sdk.main.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import sdk.main.core.inappmessaging.FontFamily;
import sdk.main.core.inappmessaging.model.CampaignMetadata;
import sdk.main.core.inappmessaging.model.CouponMessage;
import sdk.main.core.inappmessaging.model.InAppMessage;
import sdk.main.core.inappmessaging.model.Text;
import sdk.main.core.inappmessaging.model.message.IAMMessage;
import sdk.main.core.inappmessaging.model.message.Theme;

/**
 * Plays the SDK caller's part: reads a message and a theme, resolves colours and font, builds the
 * chosen layout and prints it. Arguments: layout (modal, image, banner, banner-rtl, coupon, card),
 * message JSON file, theme JSON file, title text, body text.
 */
public class Example {
    /**
     * Expects at least five arguments; with fewer, an ArrayIndexOutOfBoundsException ends the run
     * before anything is printed. Files.readString reads each file as UTF-8.
     */
    public static void main(String[] args) throws IOException {
        Gson gson = new Gson();
        IAMMessage message = gson.fromJson(Files.readString(Path.of(args[1])), IAMMessage.class);
        Theme theme = gson.fromJson(Files.readString(Path.of(args[2])), Theme.class);

        // Text comes only from the arguments and colour only from the theme; for example, title
        // argument Sale with theme title colour #111 gives Text(Sale, #111).
        Text title = Text.builder().setText(args[3]).setHexColor(theme.getTitleColor()).build();
        Text body = Text.builder().setText(args[4]).setHexColor(theme.getDescriptionColor()).build();
        FontFamily font = theme.getFontFamily();
        String bgColor = theme.getBgColor();
        String labelColor = theme.getActionLabelColor();
        String buttonColor = theme.getActionBgColor();
        CampaignMetadata campaign = new CampaignMetadata("example-campaign", "Example campaign");

        // An unknown layout name throws IllegalArgumentException before anything is printed.
        InAppMessage built = switch (args[0]) {
            case "modal" -> IAMMessageBuilderFactory.buildModal(title, body, font, bgColor, message, labelColor,
                    buttonColor, campaign, theme);
            case "image" -> IAMMessageBuilderFactory.buildImageOnly(message, campaign);
            case "banner" -> IAMMessageBuilderFactory.buildBanner(title, body, font, bgColor, message, campaign, theme);
            case "banner-rtl" -> IAMMessageBuilderFactory.buildBannerRTL(title, body, font, bgColor, message, campaign,
                    theme);
            // Coupon uses the theme's coupon-specific CTA colours instead of the shared label and
            // button colours, and passes the same font in both font positions.
            case "coupon" -> IAMMessageBuilderFactory.buildCoupon(title, body, font, font, bgColor, message,
                    theme.getCtaFontColorCoupon(), theme.getCtaBackgroundCoupon(), campaign, theme);
            // Card reuses one label colour and one button colour for both its primary and its
            // secondary button.
            case "card" -> IAMMessageBuilderFactory.buildCard(title, body, font, bgColor, message, labelColor,
                    buttonColor, labelColor, buttonColor, campaign, theme);
            default -> throw new IllegalArgumentException("Unknown layout: " + args[0]);
        };

        Gson printer = new GsonBuilder().setPrettyPrinting().create();
        System.out.println(printer.toJson(built));
        if (built instanceof CouponMessage) {
            System.out.println(printer.toJson(built.getDetails()));
        }
    }
}
