package app.config

import app.environment.Environment2
import navigation.Navigator

/**
 * The app's deep link matching ([DeepLinkHandler]) for an [Environment2]; screens extend it to
 * route some links their own way and leave the rest to it.
 */
open class AppDeepLinkHandler(endpoint: Environment2, navigator: Navigator, source: String?) :
    DeepLinkHandler(endpoint.hostEnvironment, navigator, source)
