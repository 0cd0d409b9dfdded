/*
 * Wraps the list of styling items as one business model.
 */
package app.product6

data class HomeStylingListBusinessModel(val items: List<HomeStylingItem>)
