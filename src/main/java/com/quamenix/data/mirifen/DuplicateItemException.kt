package com.quamenix.data.mirifen

/**
 * Thrown when a scanned item (the same EPC) is already in the scanned list.
 */
class DuplicateItemException(message: String) : Exception(message)
