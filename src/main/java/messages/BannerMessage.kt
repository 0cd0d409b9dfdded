/*
 * A banner message with one optional action, of MessageType.BANNER.
 */
package messages

class BannerMessage(campaignMetadata: CampaignMetadata, val action: MessageAction?) :
    DisplayMessage(campaignMetadata, MessageType.BANNER)
