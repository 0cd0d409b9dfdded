/*
 * Pairs each image host authority with its width and format query-parameter names.
 */
package app.binding2

enum class HomeItem(val authority: String, val width: String, val format: String) {
    SCENE7("images.scene7.example", "wid", "fmt"),
    AKAMAI("image.shop.example", "width", "imformat")
}
