package fetch

import campaigns.CampaignContent

/**
 * The campaigns of one fetch.
 */
class FetchResponse(private val messages: List<CampaignContent>) {

    fun getMessagesList(): List<CampaignContent> = messages
}
