/*
 * Exercises the coupon builder's required values, its conversion to details and its equality.
 * minimal sets exactly the three values build requires (title, CTA background and CTA label
 * colour), and full adds every optional value on top, so each test varies one thing from a known
 * starting point.
 */
package sdk.main.core.inappmessaging.model;

import static org.junit.Assert.*;

import org.junit.Test;

import sdk.main.core.InAppMessageData;
import sdk.main.core.inappmessaging.FontFamily;

public class CouponMessageTest {
    private static final CampaignMetadata CAMPAIGN = new CampaignMetadata("c1", "Winter");
    /**
     * An action with a URL and no button, so details must fall back to the CTA colours.
     */
    private static final Action NO_BUTTON = Action.builder().setActionUrl("redeem").build();

    private static Text text(String text, String color) {
        return Text.builder().setText(text).setHexColor(color).build();
    }

    private static CouponMessage.Builder minimal() {
        return CouponMessage.builder().setTitle(text("Sale", "#1")).setCtaBgColor("#2").setCtaLabelColor("#3");
    }

    private static CouponMessage.Builder full() {
        return minimal().setDescription(text("Ten off", "#4")).setCouponCode("SAVE10").setAction(NO_BUTTON)
                .setImageData(ImageData.builder().setImageUrl("img").build()).setBackgroundHexColor("#5")
                .setFont(FontFamily.SERIF);
    }

    /**
     * Compares the exception's message, so the order of the checks matters: the first missing
     * value decides which message appears.
     */
    private static void assertBuildFails(String message, CouponMessage.Builder builder) {
        assertEquals(message, assertThrows(IllegalArgumentException.class, () -> builder.build(CAMPAIGN, null))
                .getMessage());
    }

    @Test
    public void buildChecksTitleThenCtaBackgroundThenCtaLabelColor() {
        assertBuildFails("Coupon model must have a title", CouponMessage.builder());
        // An empty background counts as missing; the null label colour goes unreported because the
        // background check fails first.
        assertBuildFails("Coupon model must have a background color", minimal().setCtaBgColor("")
                .setCtaLabelColor(null));
        assertBuildFails("", minimal().setCtaLabelColor(""));
    }

    @Test
    public void detailsTakeTheButtonsColorsAndLabel() {
        Button button = Button.builder().setText(text("Redeem", "#6")).setButtonHexColor("#7").build();
        // The button's own colours, #7 and #6, win over the CTA colours #2 and #3, and its label
        // becomes the primary button label.
        InAppMessageData details = full().setAction(Action.builder().setActionUrl("redeem").setButton(button)
                .build()).build(CAMPAIGN, null).getDetails();
        assertEquals("Sale", details.title);
        assertEquals("#1", details.theme.titleColor);
        assertEquals("#7", details.theme.actionBgColor);
        assertEquals("#6", details.theme.actionLabelColor);
        // Details bgColor is the message background, #5, not a CTA colour.
        assertEquals("#5", details.theme.bgColor);
        assertEquals(FontFamily.SERIF, details.theme.font);
        assertEquals("Ten off", details.description);
        assertEquals("#4", details.theme.descriptionColor);
        assertEquals("img", details.image);
        assertEquals("redeem", details.action);
        assertEquals("Redeem", details.primaryButtonLabel);
    }

    @Test
    public void detailsWithoutButtonOrDescriptionKeepTheCtaColors() {
        InAppMessageData details = minimal().setAction(NO_BUTTON).build(CAMPAIGN, null).getDetails();
        assertEquals("#2", details.theme.actionBgColor);
        assertEquals("#3", details.theme.actionLabelColor);
        assertEquals("redeem", details.action);
        // Without a description, image or button, these three details stay null rather than empty.
        assertArrayEquals(new Object[3], new Object[] {details.primaryButtonLabel, details.description, details.image});
    }

    @Test
    public void couponsFromEqualValuesAreEqualAndOthersAreNot() {
        CouponMessage coupon = full().build(CAMPAIGN, null);
        assertEquals(coupon, full().build(CAMPAIGN, null));
        assertEquals(coupon.hashCode(), full().build(CAMPAIGN, null).hashCode());
        assertNotEquals(coupon, full().setTitle(text("Other", "#1")).build(CAMPAIGN, null));
        assertNotEquals(coupon, full().setDescription(text("Other", "#4")).build(CAMPAIGN, null));
        assertNotEquals(coupon, full().setCouponCode("OTHER").build(CAMPAIGN, null));
        assertNotEquals(coupon, full().setAction(null).build(CAMPAIGN, null));
        // Swapping the two CTA colours makes the coupons unequal, so equality tells the background
        // colour from the label colour.
        assertNotEquals(coupon, full().setCtaBgColor("#3").setCtaLabelColor("#2").build(CAMPAIGN, null));
    }

    @Test
    public void couponsWithOptionalValuesUnsetHashAndCompare() {
        // With every optional value null, equals and hashCode still work, and adding only a coupon
        // code makes two coupons differ.
        CouponMessage coupon = minimal().build(CAMPAIGN, null);
        assertEquals(coupon, minimal().build(CAMPAIGN, null));
        assertEquals(coupon.hashCode(), minimal().build(CAMPAIGN, null).hashCode());
        assertNotEquals(coupon, minimal().setCouponCode("SAVE10").build(CAMPAIGN, null));
    }
}
