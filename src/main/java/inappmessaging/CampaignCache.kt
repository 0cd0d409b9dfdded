package inappmessaging

import fetch.FetchResponse

/**
 * The last fetched campaigns, kept in memory; null until the first fetch.
 */
class CampaignCache {

    @Volatile
    var cachedResponse: FetchResponse? = null
}
