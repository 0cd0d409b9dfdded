/*
 * Holds one styling entry: a style id and its image URL.
 */
package app.product6

data class HomeStylingItem(val styleId: String, val imageUrl: String)
