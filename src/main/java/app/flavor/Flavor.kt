package app.flavor

/**
 * The build flavors; each picks the environment (API and web hosts) the app talks to. [Local] is this
 * machine: the stand-in web API whose address the system property [LOCAL_URL_PROPERTY] gives.
 */
enum class Flavor {
    Production, Staging, Development, Test, Local;

    companion object {
        const val LOCAL_URL_PROPERTY = "apistub.url"

        /** Local when the stand-in API's address is set, else Production. */
        fun current(): Flavor =
            if (System.getProperty(LOCAL_URL_PROPERTY).isNullOrEmpty()) Production else Local
    }
}
