/*
 * An image-only message with one optional action, of MessageType.IMAGE_ONLY.
 */
package messages

class ImageOnlyMessage(campaignMetadata: CampaignMetadata, val action: MessageAction?) :
    DisplayMessage(campaignMetadata, MessageType.IMAGE_ONLY)
