package app.flavor

/**
 * The build flavors; each picks the environment (API and web hosts) the app talks to. [Local] is this
 * machine: the stand-in web API whose address the system property [LOCAL_URL_PROPERTY] gives.
 */
enum class Flavor {
    Production, Staging, Development, Test, Local;

    companion object {
        const val LOCAL_URL_PROPERTY = "apistub.url"

        /** The stand-in's https address, the host of its web pages (the app opens no web page over http). */
        const val LOCAL_SECURE_URL_PROPERTY = "apistub.secureUrl"

        /** Local when the stand-in API's address is set, else Production. */
        fun current(): Flavor =
            if (System.getProperty(LOCAL_URL_PROPERTY).isNullOrEmpty()) Production else Local
    }
}
