package sdk.main.core.inappmessaging.model.message

import com.google.gson.annotations.SerializedName

/**
 * A received in-app message, read from JSON by its snake_case keys.
 */
data class IAMMessage (
    @SerializedName("image")
    var image: String? = null,

    @SerializedName("background_image")
    var backgroundImage: String? = null,

    @SerializedName("primary_button_label")
    var primaryButtonLabel: String? = null,

    @SerializedName("primary_button_on_click")
    var primaryButtonOnClick: String? = null,

    @SerializedName("secondary_button_label")
    var secondaryButtonLabel: String? = null,

    @SerializedName("secondary_button_on_click")
    var secondaryButtonOnClick: String? = null,

    @SerializedName("coupon_code")
    var couponCode: String? = null,
)
