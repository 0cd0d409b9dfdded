package com.quamenix.data.common.entity

/**
 * The web API's answer envelope as the BFF endpoints name it: the same status and typed result as
 * SPAResponseT.
 */
typealias SPABFFResponse<T> = SPAResponseT<T>
