package em

import app.catalogue.TaxonomyLevel

/**
 * The taxonomy nodes available for filtering, by level.
 */
class FilterState(val taxonomies: Map<TaxonomyLevel, List<TaxonomyEntity>>) {

    /**
     * The nodes of the given level, restricted to children of parentId when one is given.
     */
    fun entitiesOf(level: TaxonomyLevel, parentId: Int?): List<TaxonomyEntity> =
        (taxonomies[level] ?: emptyList()).filter { parentId == null || parentId in it.ids }
}
