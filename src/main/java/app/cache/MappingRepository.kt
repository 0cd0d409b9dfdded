/*
 * Repository contract for syncing the category mapping and reading the stored one; a default
 * method derives category keys from whatever loadMapping returns.
 */
package app.cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MappingRepository<ProductCategoryKeysT> {

    fun syncMapping(forceLoad: Boolean): Completable

    fun loadMapping(): Single<MappingResponse>

    /** The category keys of the stored mapping, one per section. */
    fun getCategoryKeys(): Single<List<app.category.key.ProductCategoryKeyBusinessModel>> =
        loadMapping().map { response ->
            response.result.sections.map {
                // Each section becomes one key model, in section order, so an empty mapping gives
                // an empty list.
                app.category.key.ProductCategoryKeyBusinessModel(it.genderKey, it.classKey, it.categoryKey, it.className, it.categoryName)
            }
        }

}
