package inappmessaging

import fetch.ImpressionList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * The ids of the campaigns already shown. cachedImpressions answers reads once filled; an empty
 * Maybe there means the stored list is read again.
 */
class ImpressionStorage {

    private var stored: ImpressionList = EMPTY_IMPRESSIONS

    var cachedImpressions: Maybe<ImpressionList> = Maybe.empty()

    fun getAllImpressions(): Maybe<ImpressionList> =
        cachedImpressions.switchIfEmpty(Maybe.fromCallable { stored })

    fun storeImpression(campaignId: String): Completable = Completable.fromAction {
        stored = ImpressionList(stored.alreadySeenCampaigns + campaignId)
        cachedImpressions = Maybe.just(stored)
    }

    fun clearImpressions(list: ImpressionList, campaignIds: Set<String>): Completable = Completable.fromAction {
        stored = ImpressionList(list.alreadySeenCampaigns.filterNot { it in campaignIds })
        cachedImpressions = Maybe.just(stored)
    }

    companion object {
        @JvmField
        val EMPTY_IMPRESSIONS = ImpressionList(emptyList())
    }
}
