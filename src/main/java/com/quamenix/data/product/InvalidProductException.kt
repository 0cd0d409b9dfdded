package com.quamenix.data.product

/**
 * A product lookup (by barcode or QR code) gave no usable product.
 */
class InvalidProductException(message: String?) : Exception(message)
