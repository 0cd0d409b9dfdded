/*
 * A display message fixed to the MODAL type, with an optional tap action.
 */
package messages

class ModalMessage(campaignMetadata: CampaignMetadata, val action: MessageAction?) :
    DisplayMessage(campaignMetadata, MessageType.MODAL)
