package com.quamenix.data.mirifen.entity

/**
 * Reply to the personal-checkout basket request. The repository only waits for success, so no
 * field of the body is read.
 */
class MiriFenBasketResponse
