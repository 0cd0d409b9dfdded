package app.config

/**
 * Home screen route.
 */
class HomeRoute : Tier("Home", 0) {
  /**
   * HOME is one shared instance, created when the companion is initialised.
   */
  companion object {
    /**
     * Show the home screen.
     */
    val HOME = HomeRoute()
  }
}
