package app.config

/**
 * Membership tab, the last slot.
 */
object MembershipTier : Tier("Membership", 4) {
    /** The membership tab itself. */
    val MEMBERSHIP: Tier get() = this

    /** The settings, which open in the membership tab. */
    val SETTINGS: Tier get() = this
}
