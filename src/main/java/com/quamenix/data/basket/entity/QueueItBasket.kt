package com.quamenix.data.basket.entity

/**
 * The answer of the queue-it add-to-cart call. Only its arrival is used, so no field is read.
 */
class QueueItBasket
