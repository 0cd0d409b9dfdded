/*
 * Walks chars from first toward last by step, tracking the next char's code and clearing hasNext
 * once last itself is returned.
 */
package ranges

import java.util.NoSuchElementException

class CharRangeIterator(first: Char, last: Char, val step: Int) : CharIterator() {
  /**
   * A step pointing away from last makes the range empty, so the first nextChar throws.
   */
  var hasNext: Boolean = if (step > 0) first <= last else first >= last
  val finalElement: Char = last
  var next = if (this.hasNext) first.code else this.finalElement.code

  public override fun hasNext(): Boolean {
    return this.hasNext
  }

  public override fun nextChar(): Char {
    val value = this.next
    if (value == this.finalElement.code) {
      if (this.hasNext) {
        this.hasNext = false
      } else {
        throw NoSuchElementException()
      }
    } else {
      this.next = value + this.step
    }
    return value.toChar()
  }
}
