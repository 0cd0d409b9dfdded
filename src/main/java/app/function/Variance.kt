package app.function

// Enum class for variance
enum class Variance {
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal and compareTo results.
     */
    INVARIANT,
    IN,
    OUT
}
