package app.config

/**
 * Membership tab, the last slot.
 */
object MembershipTier : Tier("Membership", 4)
