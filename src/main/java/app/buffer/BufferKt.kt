/*
 * Reads lines from a buffer and matches its bytes against an options trie. readUtf8Line takes the
 * byte count up to a line terminator and drops a trailing '\r'. select walks the trie across the
 * buffer's circular list of segments. It returns a full option's index, or the longest option seen
 * as a prefix, or -1. It returns -2 when the buffer ends mid-match and selectTruncated is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.buffer

import app.buffer.Buffer
import okio.Options
import okio.Segment

/**
 * Maps a value 0..15 to its lowercase hex digit as an ASCII byte.
 */
val HEX_DIGITS: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * For the bytes "ab\r\n" with byteCount 3: this[2] is '\r', so it reads "ab" and skips 2 bytes.
 * Otherwise it reads byteCount bytes and skips the single byte after them.
 */
fun Buffer.readUtf8Line(
  byteCount: Long,
): String = if (byteCount > 0L && this[byteCount - 1] == '\r'.toByte()) {
    this.readUtf8(byteCount = byteCount - 1)
    .also { this.skip(byteCount = 2) }
} else {
    this.readUtf8(byteCount = byteCount)
    .also { this.skip(byteCount = 1) }
}

fun Buffer.select(
  options: Options,
  selectTruncated: Boolean,
): Int {
    // An empty buffer has no head.
    val head: Segment = this.head ?: return if (selectTruncated) {
        -2
    } else {
        -1
    }
    var segment: Segment? = head
    var pos: Int = head.pos
    var limit: Int = head.limit
    val trie: IntArray = options.trie
    var triePos = 0
    var result: Int = -1
    var tempData: ByteArray = head.data
    // Walks the options trie with the buffer's bytes, segment by segment.
    loop@ while (true) {
        val node: Int = trie[triePos++]
        val prefixCount: Int = trie[triePos++]
        if (prefixCount != -1) {
            // This remembers the option that ends here, so a later mismatch can fall back to it.
            result = prefixCount
        }
        // A null segment means every byte was consumed at a node boundary.
        if (segment == null) {
            break@loop
        }
        val nextStep: Int
        if (node < 0) {
            // Scan node: the next -node bytes must all match.
            val end: Int = triePos - node
            while (true) {
                val byteMatch: Int = tempData[pos++].toInt() and 0xff
                if (byteMatch != trie[triePos++]) {
                    // A mismatch returns the longest option matched so far, or -1.
                    return result
                }
                val last: Boolean = triePos == end
                if (pos == limit) {
                    // Segments form a ring, so wrapping back to head means the buffer is
                    // exhausted.
                    val next: Segment = segment!!.next!!
                    pos = next.pos
                    limit = next.limit
                    tempData = next.data
                    segment = next
                    if (next === head) {
                        if (!last) {
                            // The buffer ran out partway through the scan bytes.
                            break@loop
                        }
                        segment = null
                    }
                }
                if (last) {
                    // The slot right after the scan bytes holds the next step.
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select node: one byte picks one of the node's choices.
            val byte: Int = tempData[pos++].toInt() and 0xff
            // Choice bytes sit at triePos..end-1, and each one's next step is node slots further
            // on.
            val end: Int = triePos + node
            while (true) {
                if (triePos == end) {
                    // The byte matches none of the choices.
                    return result
                }

                if (byte == trie[triePos]) {
                    nextStep = trie[triePos + node]

                    if (pos == limit) {
                        val next: Segment = segment!!.next!!
                        pos = next.pos
                        limit = next.limit
                        tempData = next.data
                        segment = next
                        if (next === head) {
                            segment = null
                        }
                    }

                    break
                }

                triePos++
            }
        }

        // A non-negative step is an option index, so the match is complete.
        if (nextStep >= 0) {
            return nextStep
        }
        // A negative step encodes the trie position of the next node.
        triePos = -nextStep
    }
    // The buffer ran out before the trie did.
    return if (selectTruncated) -2 else result
}
