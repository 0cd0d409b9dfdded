package em

import app.catalogue.TaxonomyLevel

/**
 * The taxonomy nodes a product query returned, by level.
 */
class ProductQueryResult(val store: Map<TaxonomyLevel, List<TaxonomyEntity>>)
