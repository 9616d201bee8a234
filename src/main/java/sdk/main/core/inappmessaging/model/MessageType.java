package sdk.main.core.inappmessaging.model;

/**
 * Layout of an in-app message; each message class fixes its own.
 */
public enum MessageType {
    MODAL,
    IMAGE_ONLY,
    BANNER,
    BANNER_RTL,
    CARD,
    COUPON
}
