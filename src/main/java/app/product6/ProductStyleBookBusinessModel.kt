/*
 * Wraps a list of DefaultStyleItem2 items as one value with data-class equality.
 */
package app.product6

data class ProductStyleBookBusinessModel(val items: List<DefaultStyleItem2>)
