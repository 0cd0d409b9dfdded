package app.environment

/**
 * The environment of one build flavor, for a brand and region. The hosts come from the
 * [Environment] of the same kind; [baseUrl] is the secure host with no trailing slash.
 */
sealed class Environment2(
    val brand: String,
    val region: String,
    val version: ServiceVersion
) {

    enum class ServiceVersion(val version: String) {
        V1("v1"), V2("v2")
    }

    /** The hosts of this environment. */
    protected abstract val hosts: Environment

    protected val hostVersion: Environment.ServiceVersion
        get() = Environment.ServiceVersion.valueOf(version.name)

    val isJapan: Boolean
        get() = region == "jp"

    /** The hosts of this environment, for code that takes an [Environment]. */
    val hostEnvironment: Environment
        get() = hosts

    fun baseUrl(): String = hosts.getSecureHost()

    /** The same address as baseUrl, under the name the product detail uses. */
    fun getBaseUrl(): String = baseUrl()

    fun getSecureHost(): String = hosts.getSecureHost()

    fun getApiUrl(): String = hosts.getApiUrl()

    fun getWebUrl(): String = hosts.getWebUrl()

    fun initialize() = hosts.initialize()

    class Production(brand: String, region: String, version: ServiceVersion) : Environment2(brand, region, version) {
        override val hosts: Environment by lazy { Environment.ProductionEnvironment(brand, region, hostVersion) }
    }

    class Staging(brand: String, region: String, version: ServiceVersion) : Environment2(brand, region, version) {
        override val hosts: Environment by lazy { Environment.StageEnvironment(brand, region, hostVersion) }
    }

    class Development(brand: String, region: String, version: ServiceVersion) : Environment2(brand, region, version) {
        override val hosts: Environment by lazy { Environment.CanaryEnvironment(brand, region, hostVersion) }
    }

    class Test(brand: String, region: String, version: ServiceVersion) : Environment2(brand, region, version) {
        override val hosts: Environment by lazy { Environment.ProdTestEnvironment(brand, region, hostVersion) }
    }

    /** This machine: the stand-in web API at the address [app.flavor.Flavor.LOCAL_URL_PROPERTY] gives. */
    class Local(brand: String, region: String, version: ServiceVersion) : Environment2(brand, region, version) {
        override val hosts: Environment by lazy {
            LocalEnvironment(System.getProperty(app.flavor.Flavor.LOCAL_URL_PROPERTY).orEmpty(), brand, region, hostVersion)
        }
    }
}
