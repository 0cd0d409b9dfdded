package app.category.key

/** The search screens and the mapping store name the category key model so. */
typealias ProductCategoryKey = ProductCategoryKeyBusinessModel
