/*
 * Gson-mapped styling for an in-app message: flat colour strings plus per-element ThemeParameters
 * for title, message, coupon and each action. Font and border radius are kept as raw strings and
 * converted on demand by the getters. Every constructor parameter defaults to null, so a Theme can
 * be built with no arguments.
 */
package sdk.main.core.inappmessaging.model.message

import com.google.gson.annotations.SerializedName
import sdk.main.core.inappmessaging.FontFamily

internal data class Theme (
    @SerializedName("title_color")
    var titleColor: String? = null,

    @SerializedName("description_color")
    var descriptionColor: String? = null,

    @SerializedName("bg_color")
    var bgColor: String? = null,

    @SerializedName("action_label_color")
    var actionLabelColor: String? = null,

    @SerializedName("action_bg_color")
    var actionBgColor: String? = null,

    @SerializedName("border_radius")
    private val borderRadius: String? = null,

    @SerializedName("cta_background_coupon")
    var ctaBackgroundCoupon: String? = null,

    @SerializedName("cta_font_color_coupon")
    var ctaFontColorCoupon: String? = null,

    // Fontstyle specifics
    @SerializedName("font")
    private val font: String? = null,

    @SerializedName("title")
    var title: ThemeParameters? = null,

    @SerializedName("message_style")
    var message: ThemeParameters? = null,

    @SerializedName("coupon_style")
    var coupon: ThemeParameters? = null,

    @SerializedName("actions")
    var actions: List<ThemeParameters>? = null,
) {
    /**
     * Hands the raw "font" value, which may be null, to FontFamily.fromString to pick the family.
     */
    fun getFontFamily(): FontFamily {
        return FontFamily.fromString(font)
    }

    /**
     * Null when border_radius is absent or not a whole number, e.g. "8" gives 8 but "8.5" gives
     * null.
     */
    private fun getBorderRadius(): Int? = borderRadius?.toIntOrNull()
}
