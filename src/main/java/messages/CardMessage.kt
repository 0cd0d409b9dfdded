/*
 * A card message with optional primary and secondary actions, of MessageType.CARD.
 */
package messages

class CardMessage(
    campaignMetadata: CampaignMetadata,
    val primaryAction: MessageAction?,
    val secondaryAction: MessageAction?
) : DisplayMessage(campaignMetadata, MessageType.CARD)
