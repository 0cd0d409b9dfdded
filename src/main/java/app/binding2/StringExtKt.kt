/*
 * String helpers for forcing https on URLs, checking hex codes, choosing wording resources and
 * lenient number and time parsing.
 */
package app.binding2

import android.content.Context
import com.quamenix.data.product.entity.ProductFlags
import com.dorritor.my.catalogue.R
import java.text.SimpleDateFormat
import java.util.Locale

internal fun String?.withHttps(): String? {
    return when {
        this.isNullOrEmpty() -> this
        this.startsWith("https:") -> this
        this.startsWith("http:") -> this.replace("http:", "https:")
        else -> "https:$this"
    }
}

internal fun String.joinWords(vararg additionalString: String): String {
    // The space is always added, so "a".joinWords() gives "a ".
    return this + " " + additionalString.joinToString(" ")
}

/**
 * Parses as base 16 and pads the binary form to 96 characters, so "A" gives 92 zeros then "1010".
 * Non-hex or empty input throws NumberFormatException, and longer input is not truncated.
 */
internal fun String.hexToBinary(): String {
    return this
        .toBigInteger(16).toString(2)
        .padStart(96, '0')
}

internal fun String.findFirstMatch(regex: Regex): String {
    return regex.find(this)?.value ?: ""
}

/**
 * Keys with no match give "". The three month keys give null when the month substitution is
 * missing.
 */
internal fun String.getWordingText(nameWording: ProductFlags.NameWording, context: Context): String? {
    return when (this){
        "text_online_store_exclusive_limited_offer_until_date" -> context.getString(R.string.text_online_store_exclusive_limited_offer_until_date, nameWording.substitutions?.date,nameWording.substitutions?.flagName)
        "text_app_membership_exclusive_limited_offer_until" -> context.getString(R.string.text_app_membership_exclusive_limited_offer_until, nameWording.substitutions?.date, nameWording.substitutions?.flagName)
        "text_csoon_early" -> nameWording.substitutions?.month?.let { context.getString(R.string.text_csoon_early, it) }
        "text_csoon_mid" -> nameWording.substitutions?.month?.let { context.getString(R.string.text_csoon_mid, it) }
        "text_csoon_late" -> nameWording.substitutions?.month?.let { context.getString(R.string.text_csoon_late, it) }
        "text_limited_offer_until_date" -> context.getString(R.string.text_limited_offer_until_date, nameWording.substitutions?.date, nameWording.substitutions?.flagName)

        else -> ""
    }
}

internal fun CharSequence?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}

@JvmName("isNotNullOrEmptyValue")
internal fun isNotNullOrEmpty(value: CharSequence?): Boolean = value.isNotNullOrEmpty()

/**
 * True only for non-empty strings of at most 13 characters.
 */
internal fun String?.isShortCode(): Boolean {
    return this != null && isNotNullOrEmpty() && length <= 13
}

/**
 * Keeps digits and hyphens only, so "+1 (55) 12-3" becomes "15512-3".
 */
internal fun String.stripNonNumeric(): String {
    return this.replace("[^0-9-]".toRegex(), "")
}

/**
 * Non-hex input throws on the first parse and yields false. Twenty-four hex characters give
 * exactly 96 bits, so the padded binary must start with the fixed prefix.
 */
internal fun String.isValidCode(): Boolean {
    return try {

        this.toBigInteger(16)
        val binary = this.hexToBinary().startsWith("00000000101100")
        binary && this.length == 24
    } catch (e: NumberFormatException) {
        false
    }
}

internal fun String.nullIfEmpty(): String? {
    return ifEmpty { null }
}

/** As [nullIfEmpty] for a string that may be null: null stays null. */
@JvmName("nullIfEmptyOrNull")
internal fun String?.nullIfEmpty(): String? = this?.nullIfEmpty()

/**
 * Null, empty or non-numeric input gives null.
 */
internal fun String?.parseLongOrNull(): Long? {
    return takeIf { isNotNullOrEmpty() }?.toLongOrNull()
}

/**
 * Parses "HH:mm" in the English locale and reformats with the same formatter, so "14:05" with
 * "h:mm a" gives "2:05 PM". Unparseable input or an invalid new pattern returns the input
 * unchanged.
 */
internal fun String.reformatTime(newFormat: String): String {
    return try {
        val oldFormat = "HH:mm"
            val formatterOld = SimpleDateFormat(oldFormat, Locale.ENGLISH)
            formatterOld.parse(this)
                ?.let {
                    formatterOld.applyPattern(newFormat)
                    formatterOld.format(it)
                }?:this
        } catch (ex: Exception) {
        this
    }
}

/** A store id as the analytics events carry it: a number, or null when it is none. */
fun toTrackingValue(storeId: String?): Long? = storeId.parseLongOrNull()
