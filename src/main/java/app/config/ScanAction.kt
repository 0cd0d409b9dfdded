package app.config

/**
 * Scan action tier
 */
object ScanAction : Tier("Scan", 3)
