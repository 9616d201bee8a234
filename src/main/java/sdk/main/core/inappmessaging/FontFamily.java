package sdk.main.core.inappmessaging;

import javax.annotation.Nullable;

/**
 * Font family of an in-app message, read from Android's family names "sans-serif", "serif" and
 * "monospace" in any case; any other name, empty or null gives DEFAULT.
 */
public enum FontFamily {
    DEFAULT,
    SANS_SERIF,
    SERIF,
    MONOSPACE;

    public static FontFamily fromString(@Nullable String name) {
        for (FontFamily family : values()) {
            if (family != DEFAULT && family.name().replace('_', '-').equalsIgnoreCase(name)) {
                return family;
            }
        }
        return DEFAULT;
    }
}
