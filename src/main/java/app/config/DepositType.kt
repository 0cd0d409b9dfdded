package app.config

/**
 * The deep-link routes under the name the link handler matches them by.
 */
typealias DepositType = ScreenRoute
