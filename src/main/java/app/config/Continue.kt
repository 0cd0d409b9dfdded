package app.config

/**
 * The value-less signal the onboarding events carry: "go on to the next step", "the list changed".
 */
object Continue
