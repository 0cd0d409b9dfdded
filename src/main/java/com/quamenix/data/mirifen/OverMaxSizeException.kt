package com.quamenix.data.mirifen

/**
 * Thrown when the scanned list already holds the most items it may hold.
 */
class OverMaxSizeException(message: String) : Exception(message)
