/*
 * Lists the five display kinds a message can take, UNSUPPORTED among them.
 */
package messages

enum class MessageType { UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD }
