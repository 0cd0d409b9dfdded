package app.product6

/** The product list cells and mappers import the collection item under this name. */
typealias ProductCollectionItem2 = ProductCollectionItem
