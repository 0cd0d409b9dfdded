package app.environment

// The accessor forms in which part of the code reads an Environment; the host is the one the
// base URL is built on (not the web host).
fun Environment.getHostName(): String = getHostName(false)

val Environment.baseUrl: String get() = getBaseUrl()

val Environment.apiUrl: String get() = getApiUrl()
