package barcodeutil

import app.binding2.hexToBinary as hexDigitsToBinary
import app.binding2.isValidCode as isProductQrCode

/**
 * Trims an id; a null, empty or blank id gives null, so two ids compare only when both are set.
 */
fun normalizeId(id: String?): String? = id?.trim()?.takeIf { it.isNotEmpty() }

/**
 * True for a 24-digit hex product QR code.
 */
fun isValidCode(code: String): Boolean = code.isProductQrCode()

/**
 * The hex digits as a 96-digit binary string.
 */
fun String.hexToBinary(): String = hexDigitsToBinary()
