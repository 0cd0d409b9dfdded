package app.state

/**
 * The environment a build talks to: production or the test servers.
 */
enum class BuildFlavor {
    PROD,
    TEST
}
