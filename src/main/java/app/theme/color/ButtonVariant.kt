package app.theme.color

/**
 * The style of a CMS button: primary or secondary, each in a large and a small size, or disabled.
 */
enum class ButtonVariant(val key: String?, val isSmall: Boolean) {
    PRIMARY("primary", false),
    PRIMARY_SMALL("primary", true),
    SECONDARY("secondary", false),
    SECONDARY_SMALL("secondary", true),
    DISABLED(null, false),
    DISABLED_SMALL(null, true);

    companion object {
        /**
         * A disabled button is always DISABLED or DISABLED_SMALL. Any variant other than
         * "secondary", including null, counts as primary. A null isSmall counts as large.
         */
        fun from(disabled: Boolean?, variant: String?, isSmall: Boolean?): ButtonVariant {
            val small = isSmall == true
            return when {
                disabled == true -> if (small) DISABLED_SMALL else DISABLED
                variant.equals(SECONDARY.key, ignoreCase = true) -> if (small) SECONDARY_SMALL else SECONDARY
                else -> if (small) PRIMARY_SMALL else PRIMARY
            }
        }

        fun fromAttributes(disabled: Boolean?, variant: String?, isSmall: Boolean?): ButtonVariant =
            from(disabled, variant, isSmall)
    }
}
