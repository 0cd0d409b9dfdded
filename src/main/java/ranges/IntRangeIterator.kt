/*
 * Yields ints from first to last by step, stopping only when the value equals last exactly.
 */
package ranges

import java.util.NoSuchElementException

class IntRangeIterator(
        first: Int,
        last: Int,
        val step: Int,
        ) : IntIterator() {
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    val last: Int = last
    var next = if (this.hasNext) first else this.last

    public override fun hasNext(): Boolean {
        return this.hasNext
    }

    public override fun nextInt(): Int {
        val value = this.next
        // E.g. first 10, last 1, step -3 gives 10, 7, 4, 1; reaching last flips hasNext, and a
        // further call throws.
        if (value == this.last) {
            if (this.hasNext) {
                this.hasNext = false
            } else {
                throw NoSuchElementException()
            }
        } else {
            this.next = value + this.step
        }
        return value
    }
}
