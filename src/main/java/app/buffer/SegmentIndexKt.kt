@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.buffer

import okio.SegmentedByteString

/**
 * Binary search for the segment holding byte pos; directory holds cumulative end offsets. Example:
 * segment sizes 3 and 4 give directory [3, 7]. Then pos 2 maps to 0 and pos 3 maps to 1.
 */
public fun SegmentedByteString.segmentIndex(pos: Int): Int {
    val key: Int = pos + 1
    var low: Int = 0
    var high: Int = segments.size - 1
    while (low <= high) {
        // ushr keeps the midpoint correct even if low + high overflows Int.
        val mid: Int = (low + high) ushr 1
        val value: Int = directory[mid]
        if (value < key) {
            low = mid + 1
        } else if (value > key) {
            high = mid - 1
        } else {
            val result: Int = mid
            return toResult(result)
        }
    }
    // Not found: inverting and re-inverting yields low, the first segment ending past pos + 1.
    val result: Int = low.inv()
    return toResult(result)
}

// Turns a binary search result into an index, mapping "not found" to the insertion point.
internal fun toResult(i: Int): Int = if (i < 0) i.inv() else i
