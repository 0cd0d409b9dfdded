package app.environment

import java.net.URI

/**
 * The hosts of the Local flavor: every API and web path goes to [url], the stand-in web API on this
 * machine (stubs/server), with the same paths as the real hosts.
 */
class LocalEnvironment(
    url: String,
    brand: String,
    region: String,
    version: ServiceVersion
) : Environment(brand, region, version) {

    private val url = url.trimEnd('/')

    override fun getHostName(forWeb: Boolean): String = URI(url).authority

    override fun getBaseUrl(): String = "$url/"

    override fun getWebUrl(): String = url

    override fun getApiUrl(): String = "$url/native_app/${version.version}/"

    override fun getSecureHost(): String =
        System.getProperty(app.flavor.Flavor.LOCAL_SECURE_URL_PROPERTY)?.trimEnd('/') ?: url

    override fun getQueueUrls(): List<String> = emptyList()

    override fun initialize() {
    }

    override fun reset() {
    }
}
