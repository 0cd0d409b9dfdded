package app.data.mapping

/**
 * Варианты соотношения сторон изображений.
 */
enum class ImageRatio(
    /**
     * Ключ соотношения сторон, пара к [imageRatioValue].
     */
    val key: String,

    /**
     * Значение соотношения сторон, соответствующее [key].
     */
    val imageRatioValue: String
) {
    /**
     * key is the short name, for example "1x1", and imageRatioValue is the matching ratio string.
     */
    ONE_BY_ONE("1x1", "h,1:1"),

    THREE_BY_FOUR("3x4", "h,3:4");

    companion object {

        /**
         * Ключ соотношения сторон по умолчанию.
         */
        fun defaultKey() = ONE_BY_ONE.key

        /** [imageRatioValueForKey], as the keyword search list calls it. */
        fun valueForKey(key: String?): String = imageRatioValueForKey(key)

        /** The ratio for a key; an unknown or null key gives [ONE_BY_ONE]. */
        fun toRatio(key: String?): ImageRatio = entries.firstOrNull { it.key == key } ?: ONE_BY_ONE

        /**
         * Возвращает [ImageRatio.imageRatioValue] для ключа;
         * для неизвестного ключа — значение [ONE_BY_ONE].
         */
        fun imageRatioValueForKey(key: String?): String {
            // A null or unknown key falls back to ONE_BY_ONE. For example, "2x3" gives "h,1:1".
            return when {
                key == ONE_BY_ONE.key -> ONE_BY_ONE.imageRatioValue
                key == THREE_BY_FOUR.key -> THREE_BY_FOUR.imageRatioValue
                else -> ONE_BY_ONE.imageRatioValue
            }
        }
    }
}
