package app.logging

/**
 * Entry to the logger: [forest] is the forest that passes each call on to the planted trees.
 */
class LoggerEntry {
    companion object {
        @JvmField
        val forest: Logger.ForestLogger = Logger.FOREST
    }
}
