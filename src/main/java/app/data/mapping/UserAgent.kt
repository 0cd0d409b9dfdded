package app.data.mapping

class UserAgent(
        private val brand: String,
        private val region: String,
        private val versionName: String,
        private val applicationId: String
) {
    /**
     * With brand "b", region "r", version "1.0" and id "x", this gives
     * "FRNativeApp/b-android-r-1.0/x". An empty region gives "FRNativeApp/b-android-1.0/x".
     */
    fun buildUserAgent(): String {
        return "FRNativeApp/" +
                "$brand-android-" + // FR native app + brand + OS type
                "${region.takeIf { region.isNotEmpty() }?.plus("-") ?: ""}" + // If it has region then used it otherwise it will not be used
                "$versionName/$applicationId" // App version name / App id
    }

    /** The same user agent, in the form the interceptors read it. */
    fun userAgent(): String = buildUserAgent()
}
