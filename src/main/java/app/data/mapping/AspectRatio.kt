/*
 * Maps aspect-ratio keys such as "3x4" to ratio strings of the form "h,W:H".
 */
package app.data.mapping

enum class AspectRatio(val key: String, val aspectRatioValue: String) {
    ONE_BY_ONE("1x1", "h,1:1"),
    THREE_BY_FOUR("3x4", "h,3:4"),
    SIXTEEN_BY_NINE("16x9", "h,16:9"),
    NINE_BY_SIXTEEN("9x16", "h,9:16");

    companion object {

        @JvmStatic
        fun aspectRatioForKey(key: String?): String {
            // A null or unknown key falls back to the 3x4 value, so "2x3" gives "h,3:4".
            return when (key) {
                ONE_BY_ONE.key -> ONE_BY_ONE.aspectRatioValue
                THREE_BY_FOUR.key -> THREE_BY_FOUR.aspectRatioValue
                SIXTEEN_BY_NINE.key -> SIXTEEN_BY_NINE.aspectRatioValue
                NINE_BY_SIXTEEN.key -> NINE_BY_SIXTEEN.aspectRatioValue
                else -> THREE_BY_FOUR.aspectRatioValue
            }
        }
    }
}
