package com.dorritor.ja.catalogue.screen.common

/**
 * There is no network connection (the screens' name for the payment module's exception, so a
 * check for either matches it).
 */
class NetworkNotAvailableException(message: String? = null) :
    com.quamenix.selnolin.exceptions.NetworkNotAvailableException(message)
