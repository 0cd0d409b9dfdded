package app.logging

/**
 * Entry to the logger: [a] is the forest that passes each call on to the planted trees.
 */
class a_2 {
    companion object {
        @JvmField
        val a: Logger.ForestLogger = Logger.FOREST
    }
}
