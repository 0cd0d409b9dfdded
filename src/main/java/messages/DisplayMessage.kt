package messages

/**
 * A message to show, of one of the kinds of MessageType.
 */
abstract class DisplayMessage(val campaignMetadata: CampaignMetadata, val messageType: MessageType)
