package app.config

/** The base deep link matching that screen handlers extend, as the category screens name it. */
typealias AbstractDeepLinkHandler = DeepLinkHandler
