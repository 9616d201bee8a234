/*
 * Styling for one themed element, with an optional nested FontStyle; numeric and font values stay
 * strings until read.
 */
package sdk.main.core.inappmessaging.model.message

import com.google.gson.annotations.SerializedName
import sdk.main.core.inappmessaging.FontFamily

data class ThemeParameters(
    @SerializedName("font_family")
    private val fontFamily: String?,
    @SerializedName("font_size")
    private val fontSize: String?,
    @SerializedName("color")
    var color: String?,
    @SerializedName("bg_color")
    var bgColor: String?,
    @SerializedName("font_style")
    var fontStyle: FontStyle?,
) {
    /**
     * Uses toFloatOrNull, so "12" gives 12.0f while a missing or malformed size gives null.
     */
    fun getFontSize(): Float? = fontSize?.toFloatOrNull()

    fun getFontFamily(): FontFamily {
        return FontFamily.fromString(fontFamily)
    }
}
