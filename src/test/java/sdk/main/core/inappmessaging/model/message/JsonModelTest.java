/*
 * Checks that Gson turns snake_case JSON into the in-app message model classes, comparing each
 * parsed object with one built by its constructor, so the models' equality decides each result. It
 * also pins down how font family names and font size strings are read: names map to FontFamily
 * values with a fallback, and sizes parse only when the text is a plain number.
 */
package sdk.main.core.inappmessaging.model.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

import sdk.main.core.inappmessaging.FontFamily;

public class JsonModelTest {
    /**
     * Default Gson with no naming policy, so keys like title_color reach fields only through the
     * models' own mappings.
     */
    private static final Gson GSON = new Gson();

    @Test
    public void themeIsReadFromJsonWithFontsAndSizes() {
        Theme theme = GSON.fromJson("{'title_color': '#1', 'description_color': '#2', 'bg_color': '#3',"
                + " 'action_label_color': '#4', 'action_bg_color': '#5', 'border_radius': '8',"
                + " 'cta_background_coupon': '#6', 'cta_font_color_coupon': '#7', 'font': 'monospace',"
                + " 'title': {'font_family': 'serif', 'font_size': '14.5', 'color': '#8', 'bg_color': '#9',"
                + " 'font_style': {'font_size': '14sp', 'color': '#A', 'font_family': 'sans-serif'}},"
                + " 'actions': [{'color': '#B'}]}", Theme.class);
        FontStyle style = new FontStyle("14sp", "#A", "sans-serif");
        ThemeParameters title = new ThemeParameters("serif", "14.5", "#8", "#9", style);
        // Only color is given for the action, so every other parameter stays null.
        ThemeParameters action = new ThemeParameters(null, null, "#B", null, null);
        // The two nulls stand for theme fields the JSON leaves out.
        assertEquals(new Theme("#1", "#2", "#3", "#4", "#5", "8", "#6", "#7", "monospace", title, null, null,
                List.of(action)), theme);
        assertEquals(FontFamily.MONOSPACE, theme.getFontFamily());
        assertEquals(FontFamily.SERIF, title.getFontFamily());
        assertEquals(FontFamily.SANS_SERIF, style.getFontFamily());
        // "14.5" parses as a number; "14sp" carries a unit and the action has no size, so both
        // give null.
        assertEquals(14.5f, title.getFontSize(), 0f);
        assertNull(style.getFontSize());
        assertNull(action.getFontSize());
    }

    @Test
    public void fontFamilyIsMatchedByNameIgnoringCaseElseDefault() {
        assertEquals(FontFamily.SANS_SERIF, FontFamily.fromString("Sans-Serif"));
        // An unknown name, an empty string and null all fall back to DEFAULT.
        assertEquals(FontFamily.DEFAULT, FontFamily.fromString("cursive"));
        assertEquals(FontFamily.DEFAULT, FontFamily.fromString(""));
        assertEquals(FontFamily.DEFAULT, FontFamily.fromString(null));
    }

    @Test
    public void messageIsReadFromJsonBySnakeCaseKeys() {
        // Gson's lenient parsing accepts the single-quoted JSON.
        IAMMessage message = GSON.fromJson("{'image': 'img', 'background_image': 'wide',"
                + " 'primary_button_label': 'Buy', 'primary_button_on_click': 'buy', 'secondary_button_label': 'Later',"
                + " 'secondary_button_on_click': 'later', 'coupon_code': 'SAVE10'}", IAMMessage.class);
        assertEquals(new IAMMessage("img", "wide", "Buy", "buy", "Later", "later", "SAVE10"), message);
    }
}
