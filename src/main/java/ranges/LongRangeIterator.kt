/*
 * Long version of the same stepping walk: next holds the upcoming value, and hasNext turns false
 * after last is returned.
 */
package ranges

import java.util.NoSuchElementException

class LongRangeIterator(first: Long, last: Long, val step: Long) : LongIterator() {
  /**
   * For an empty range next starts at last, so nextLong throws at once.
   */
  var hasNext: Boolean = if (step > 0) first <= last else first >= last
  val last: Long = last
  var next = if (this.hasNext) first else this.last

  public override fun hasNext(): Boolean {
    return this.hasNext
  }

  public override fun nextLong(): Long {
    val value = this.next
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
