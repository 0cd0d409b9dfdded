/*
 * Wraps a list of collection product models, which is empty when none is passed.
 */
package app.product6

data class CollectionProductBusinessModel(val collectionModel: List<CollectionProductModel> = emptyList())
