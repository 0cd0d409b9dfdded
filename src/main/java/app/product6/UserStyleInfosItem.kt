/*
 * Shows one user style as a styling item, with the image URL as title and the style id as
 * description.
 */
package app.product6

data class UserStyleInfosItem(
    val styleId: String,
    val imageUrl: String,
    val userInfo: UserInfos
) : StylingItem {
    override val title: String get() = this.imageUrl
    override val description: String get() = this.styleId

    override fun toString(): String {
        // Prints under the name UserStyleItems.
        return "UserStyleItems(styleId=$styleId, imageUrl=$imageUrl, userInfo=$userInfo)"
    }
}
