/*
 * Carries the brand, product SKU, support type and session of a request.
 */
package app.product6

internal data class GarmentSupportBusinessModel(val brandId: String, val productSku: String, val supportType: String, val sessionId: String)
