package app.favorite

import io.reactivex.rxjava3.core.Completable

/**
 * Repeats [FavoriteRepositoryImpl.uploadRemovedFavorites] for the same identifiers
 * without allowing a further retry.
 *
 * @param productIds comma‑separated string of SKU ids
 */
internal class FetchProductIdsCall(
    private val repository: FavoriteRepositoryImpl<*, *>,
    private val productIds: String
) : () -> Completable {
    override fun invoke(): Completable {
        // Passes canRetry = false, so the retry runs at most once.
        return repository.uploadRemovedFavorites(productIds, false)
    }
}
