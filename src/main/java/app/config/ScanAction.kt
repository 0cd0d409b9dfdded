package app.config

/**
 * Scan action tier
 */
object ScanAction : AppAction.Tier("Scan", 3)
