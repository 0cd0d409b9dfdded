/*
 * Captures every saveItem argument so the unauthorized retry in saveItem can rebuild the same
 * request, and a retried save publishes its converted basket to resultSubject.
 */
package app.sylenex

import io.reactivex.rxjava3.core.Completable

/**
 * Repeats [DefaultSyleNexRepository.saveItem] when the request is retried.
 */
internal class SaveItemCallable(
    private val repository: DefaultSyleNexRepository<*, *, *, *>,
    private val l2Id: String,
    private val priceGroup: String,
    private val communicationCode: String,
    private val size: String?,
    private val color: String?,
    private val colorCode: String?,
    private val designId: String?,
    private val storeId: String,
    private val basketId: String,
    private val quantity: Int,
    private val flagA: Boolean,
    private val replace: Boolean,
    private val etag: String?
) : () -> Completable {
    override fun invoke(): Completable {
        // The arguments are positional, and storeId fills the g1ImsStoreId6 slot, so their order
        // must match saveItem's parameters.
        return repository.saveItem(l2Id, priceGroup, communicationCode, size, color,colorCode,
            designId,storeId,basketId, quantity, flagA, replace, etag)
    }
}
