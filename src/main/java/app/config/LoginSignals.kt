package app.config

/**
 * The login screen's one-shot events carry no data; they are the shared signal object under the
 * names the login form uses.
 */
typealias Product = SharedHolder

typealias LoginRequest = SharedHolder
