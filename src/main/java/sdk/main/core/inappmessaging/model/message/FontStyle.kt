/*
 * Gson-mapped text styling; font size and family stay raw strings and are converted only when
 * read.
 */
package sdk.main.core.inappmessaging.model.message

import com.google.gson.annotations.SerializedName
import sdk.main.core.inappmessaging.FontFamily

data class FontStyle(
    @SerializedName("font_size")
    private val fontSize: String?,
    @SerializedName("color")
    var color: String?,
    @SerializedName("font_family")
    private val fontFamily: String?,
) {
    /**
     * Gives null if the size is missing or not numeric, e.g. "14.5" yields 14.5f but "14px" yields
     * null.
     */
    fun getFontSize(): Float? = fontSize?.toFloatOrNull()

    fun getFontFamily(): FontFamily {
        return FontFamily.fromString(fontFamily)
    }
}
