/*
 * Identifies a campaign by its id and name, and flags test messages.
 */
package messages

class CampaignMetadata(val campaignId: String, val campaignName: String, val isTestMessage: Boolean)
