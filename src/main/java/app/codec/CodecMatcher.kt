/*
 * Builds a codec string from a configuration record and matches pairs by their first element.
 * parseCodec reads profile and level bits after two skipped bytes, and it returns null for unknown
 * profiles. test compares a Pair's first string with the built codec.
 */
package app.codec

import app.json.FilterPredicate
import media.ParsableByteArray

class CodecMatcher(private val codec: String) : FilterPredicate {
    companion object {
        @JvmStatic
        fun parseCodec(data: ParsableByteArray): CodecMatcher? {
            val minBytes = 2
            data.skipBytes(minBytes)
            val byte0 = data.readUnsignedByte()
            val codecProfile = byte0 shr 1
            val byte1 = data.readUnsignedByte()
            // The level takes five bits from byte1 and one bit from byte0's low bit; for example,
            // byte0 16 and byte1 48 give profile 8 and level 6, which yields "hev1.08.06".
            val codecLevel = ((byte1 shr 3) and 31) or ((byte0 and 1) shl 5)
            val codecTag =
                when (codecProfile) {
                    4, 5, 7 -> "dvhe"
                    8 -> "hev1"
                    9 -> "avc3"
                    else -> return null
                }

            return CodecMatcher(
                codecTag +
                        ".0" + codecProfile + (if (codecLevel < 10) ".0" else ".") + codecLevel
            )
        }
    }

    override fun test(o: Any?): Boolean {
        val audioTagPrefix = (o as Pair<kotlin.String, kotlin.String>)
            .first
        return audioTagPrefix == codec
    }
}
