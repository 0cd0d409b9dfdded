/*
 * Shows one user style as a styling item, with the image URL as title and the style id as
 * description, and formats the user's height.
 */
package app.product6

import com.quamenix.data.product.entity.UserInfo

data class UserStyleItem2(
    val styleId: String,
    val imageUrl: String,
    val userInfo: UserInfo
) : StylingItem {
    override val title: String get() = imageUrl
    override val description: String get() = styleId

    override fun toString(): String {
        return "UserStyleItem(styleId=$styleId, imageUrl=$imageUrl, userInfo=$userInfo)"
    }

    /**
     * isJaJP picks the feet-and-inches form, and otherwise the plain number is used.
     */
    fun formatHeight(isJaJP: Boolean): String {
        return if (isJaJP) {
            if (userInfo.height == 0) {
                "-'-\""
            } else {
                // Splits the height in inches into feet and inches
                val ft = userInfo.height / 12
                // For example, 70 gives 5'10", 60 gives 5' with no inches, and 7 gives 7" with no
                // feet.
                val feet = if (ft != 0) "$ft'" else ""
                val ins = userInfo.height % 12
                val inch = if (ins != 0) "$ins\"" else ""
                "$feet$inch"
            }
        } else {
            // Zero shows as -, and any other value as its number.
            if (userInfo.height == 0) "-" else userInfo.height.toString()
        }
    }
}
