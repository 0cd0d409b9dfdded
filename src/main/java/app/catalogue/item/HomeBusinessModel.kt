/*
 * Wraps the list of home items that make up one model.
 */
package app.catalogue.item

data class HomeBusinessModel(val items: List<HomeItem>)
