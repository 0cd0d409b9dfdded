package config

import app.config.SharedHolder

/**
 * The no-data signal sent when a store-mode step is dismissed or cannot go on, under the name the
 * store-mode dialogs use.
 */
typealias NotSupported = SharedHolder
