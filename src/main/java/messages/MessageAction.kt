package messages

/**
 * What a tap on a message does: open actionUrl.
 */
class MessageAction(val actionUrl: String?)
