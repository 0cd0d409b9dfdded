package app.ui.extensions

import java.text.Normalizer

/**
 * Normalizes what a user types for matching: NFKC folds full-width letters and digits and
 * half-width katakana, and hiragana is raised to katakana.
 */
object TextConverter {

    fun normalizeToNfkc(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFKC)

    /** Hiragana (U+3041..U+3096) becomes the katakana 0x60 above it; other characters stay. */
    fun toKatakana(text: String): String = buildString(text.length) {
        for (c in text) append(if (c in '\u3041'..'\u3096') c + 0x60 else c)
    }
}

fun normalizeToNfkc(text: String): String = TextConverter.normalizeToNfkc(text)

fun toKatakana(text: String): String = TextConverter.toKatakana(text)
