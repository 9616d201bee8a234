/*
 * Checks, layout by layout, how the factory maps an IAMMessage and resolved colours into a model.
 * FULL sets every field; EMPTY sets most of them to empty strings but keeps a primary label and a
 * secondary URL, so each layout's empty-value rule becomes visible. assertCommon checks the shared
 * getters, and each test then checks the parts specific to its layout.
 */
package sdk.main.core;

import static org.junit.Assert.*;

import com.google.gson.Gson;

import org.junit.Test;

import sdk.main.core.inappmessaging.FontFamily;
import sdk.main.core.inappmessaging.model.*;
import sdk.main.core.inappmessaging.model.message.IAMMessage;
import sdk.main.core.inappmessaging.model.message.Theme;

public class IAMMessageBuilderFactoryTest {
    private static final Gson GSON = new Gson();
    /**
     * Gson accepts the single-quoted JSON here because its fromJson reads leniently.
     */
    private static final IAMMessage FULL = GSON.fromJson("{'image': 'img', 'background_image': 'wide',"
            + " 'primary_button_label': 'Buy', 'primary_button_on_click': 'buy', 'secondary_button_label': 'Later',"
            + " 'secondary_button_on_click': 'later', 'coupon_code': 'SAVE10'}", IAMMessage.class);
    /**
     * Empty strings rather than missing keys: the tests below expect the factory to treat them as
     * unset, except for the image-only URL.
     */
    private static final IAMMessage EMPTY = GSON.fromJson("{'image': '', 'background_image': '',"
            + " 'primary_button_label': 'Buy', 'primary_button_on_click': '', 'secondary_button_label': '',"
            + " 'secondary_button_on_click': 'later', 'coupon_code': ''}", IAMMessage.class);
    private static final Text TITLE = text("Sale", "#1");
    private static final Text BODY = text("Ten off", "#2");
    private static final FontFamily FONT = FontFamily.SERIF;
    private static final Theme THEME = GSON.fromJson("{'font': 'serif'}", Theme.class);
    private static final CampaignMetadata CAMPAIGN = new CampaignMetadata("c1", "Winter");

    private static Text text(String text, String color) {
        return Text.builder().setText(text).setHexColor(color).build();
    }

    /**
     * A null label means no button at all, giving an action with only a URL, which is the shape
     * image-only and banner actions are expected to have.
     */
    private static Action action(String url, String label, String labelColor, String bgColor) {
        Button button = label == null ? null
                : Button.builder().setText(text(label, labelColor)).setButtonHexColor(bgColor).build();
        return Action.builder().setActionUrl(url).setButton(button).build();
    }

    private static ImageData image(String url) {
        return ImageData.builder().setImageUrl(url).build();
    }

    /**
     * A null image means no ImageData is expected; layouts without a generic image or action, such
     * as the card, rely on the base getters returning null.
     */
    private static void assertCommon(InAppMessage message, MessageType type, String image, Action action) {
        assertEquals(type, message.getMessageType());
        assertEquals(CAMPAIGN, message.getCampaignMetadata());
        assertEquals(TITLE, message.getTitle());
        assertEquals(FONT, message.getFont());
        assertEquals(THEME, message.getTheme());
        assertEquals("#bg", message.getBackgroundHexColor());
        assertEquals(image == null ? null : image(image), message.getImageData());
        assertEquals(action, message.getAction());
    }

    private static ModalMessage modal(IAMMessage message) {
        return IAMMessageBuilderFactory.buildModal(TITLE, BODY, FONT, "#bg", message, "#3", "#4", CAMPAIGN, THEME);
    }

    private static BannerMessage banner(IAMMessage message) {
        return IAMMessageBuilderFactory.buildBanner(TITLE, BODY, FONT, "#bg", message, CAMPAIGN, THEME);
    }

    private static BannerRTLMessage bannerRTL(IAMMessage message) {
        return IAMMessageBuilderFactory.buildBannerRTL(TITLE, BODY, FONT, "#bg", message, CAMPAIGN, THEME);
    }

    private static CouponMessage coupon(IAMMessage message) {
        // Two fonts are passed; assertCommon expects getFont to return the first one, SERIF.
        return IAMMessageBuilderFactory.buildCoupon(TITLE, BODY, FONT, FontFamily.MONOSPACE, "#bg", message, "#3",
                "#4", CAMPAIGN, THEME);
    }

    private static CardMessage card(IAMMessage message) {
        // Primary button colours #3 and #4, secondary #5 and #6, so the test can tell the two
        // buttons apart.
        return IAMMessageBuilderFactory.buildCard(TITLE, BODY, FONT, "#bg", message, "#3", "#4", "#5", "#6",
                CAMPAIGN, THEME);
    }

    @Test
    public void modalHasTitleBodyImageAndButton() {
        assertCommon(modal(FULL), MessageType.MODAL, "img", action("buy", "Buy", "#3", "#4"));
        assertEquals(BODY, modal(FULL).getBody());
    }

    @Test
    public void imageOnlyHasImageAndClickAction() {
        ImageOnlyMessage imageOnly = IAMMessageBuilderFactory.buildImageOnly(FULL, CAMPAIGN);
        assertEquals(MessageType.IMAGE_ONLY, imageOnly.getMessageType());
        assertEquals(image("img"), imageOnly.getImageData());
        // The image-only action carries the primary URL but no button, even though FULL has a
        // primary label.
        assertEquals(action("buy", null, null, null), imageOnly.getAction());
    }

    @Test
    public void bannerHasImageAndClickAction() {
        assertCommon(banner(FULL), MessageType.BANNER, "img", action("buy", null, null, null));
        assertEquals(BODY, banner(FULL).getBody());
    }

    @Test
    public void bannerRTLHasImageAndClickAction() {
        assertCommon(bannerRTL(FULL), MessageType.BANNER_RTL, "img", action("buy", null, null, null));
        assertEquals(BODY, bannerRTL(FULL).getBody());
    }

    @Test
    public void couponHasDescriptionCtaColorsImageAndCode() {
        CouponMessage coupon = coupon(FULL);
        // A coupon has no generic action here, and its CTA colours are read through their own
        // getters: the fourth colour argument (#4) becomes the background and the third (#3) the
        // label colour.
        assertCommon(coupon, MessageType.COUPON, "img", null);
        assertEquals(BODY, coupon.getDescription());
        assertEquals("#4", coupon.getCtaBgColor());
        assertEquals("#3", coupon.getActionLabelColor());
        assertEquals("SAVE10", coupon.getCouponCode());
    }

    @Test
    public void cardHasBothImagesAndBothButtons() {
        CardMessage card = card(FULL);
        // The card's images and actions live in its own getters, so the generic image and action
        // are null.
        assertCommon(card, MessageType.CARD, null, null);
        assertEquals(BODY, card.getBody());
        assertEquals(image("img"), card.getPortraitImageData());
        assertEquals(image("wide"), card.getLandscapeImageData());
        assertEquals(action("buy", "Buy", "#3", "#4"), card.getPrimaryAction());
        assertEquals(action("later", "Later", "#5", "#6"), card.getSecondaryAction());
    }

    @Test
    public void emptyValuesLeaveTheirPartUnsetByEachLayoutsRule() {
        // A labelled button without a URL keeps its action; one without a label has none.
        assertCommon(modal(EMPTY), MessageType.MODAL, null, action(null, "Buy", "#3", "#4"));
        assertNull(modal(GSON.fromJson("{'primary_button_on_click': 'buy'}", IAMMessage.class)).getAction());
        // Banners drop both image and action when the image and URL are empty, even though a
        // primary label exists.
        assertCommon(banner(EMPTY), MessageType.BANNER, null, null);
        assertCommon(bannerRTL(EMPTY), MessageType.BANNER_RTL, null, null);
        assertCommon(coupon(EMPTY), MessageType.COUPON, null, null);
        // An empty coupon code becomes null, not an empty string.
        assertNull(coupon(EMPTY).getCouponCode());
        CardMessage card = card(EMPTY);
        assertEquals(action(null, "Buy", "#3", "#4"), card.getPrimaryAction());
        // new Object[3] holds three nulls: an empty secondary label drops the secondary action
        // despite its URL, and empty image fields drop both images.
        assertArrayEquals(new Object[3], new Object[] {card.getSecondaryAction(), card.getPortraitImageData(),
                card.getLandscapeImageData()});
        // The image-only URL is passed as is.
        ImageOnlyMessage imageOnly = IAMMessageBuilderFactory.buildImageOnly(EMPTY, CAMPAIGN);
        assertEquals(image(""), imageOnly.getImageData());
        // Image-only keeps no button, so an empty URL leaves it with no action.
        assertNull(imageOnly.getAction());
        // A missing image field still yields an ImageData holding a null URL, not a null
        // ImageData.
        assertEquals(image(null), IAMMessageBuilderFactory.buildImageOnly(new IAMMessage(), CAMPAIGN).getImageData());
    }
}
