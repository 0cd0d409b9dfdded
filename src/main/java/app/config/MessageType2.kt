package app.config

/**
 * Message box tab; brands without the scan tab show it in the fourth slot.
 */
object MessageType2 : Tier("Message", 3)
