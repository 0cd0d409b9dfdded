package app.config

/**
 * A tab of the home screen's bottom navigation. level is the tab's position, which
 * NavigationTab.fromPosition turns into the tab to select.
 */
abstract class Tier(val name: String, val level: Int)
