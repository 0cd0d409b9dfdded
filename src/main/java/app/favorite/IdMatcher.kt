package app.favorite

import io.reactivex.rxjava3.functions.Predicate

/**
 * Matches the pending index emitted by [FavoriteRepositoryImpl.PendingCounter.pendingSubject]
 * against the index a queued operation waits for.
 *
 * @param expectedId the index to match.
 */
internal class IdMatcher(private val expectedId: Int) : Predicate<Int> {
    override fun test(t: Int): Boolean {
        // Matches only the same index.
        return t == expectedId
    }
}
