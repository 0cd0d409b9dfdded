package balloon

/** the animation of balloon. */
enum class BalloonAnimation {
    /**
     * Reordering these entries changes their ordinal values.
     */
    NONE,
    ELASTIC,
    FADE,
    CIRCULAR,
    OVERSHOOT
}
