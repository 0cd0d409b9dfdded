package app.favorite

import io.reactivex.rxjava3.core.Completable

/**
 * Repeats [FavoriteRepositoryImpl.uploadAddedFavorites] for the same identifiers
 * without allowing a further retry.
 *
 * @param collectionIds identifiers of the favorites to upload.
 */
internal class FetchCollectionIdsCall(
    private val repository: FavoriteRepositoryImpl<*, *>,
    private val collectionIds: List<ProductIds2>
) : () -> Completable {
    override fun invoke(): Completable {
        // Passes canRetry = false, so a second session failure ends the chain instead of retrying
        // again.
        return repository.uploadAddedFavorites(false, collectionIds)
    }
}
