/*
 * RxJava function returning the first element of an Int pair. For example, (4, 9) gives 4 and the
 * second value is dropped.
 */
package app.productsearch.filter

import io.reactivex.rxjava3.functions.Function

object PairFirstMapper : Function<Pair<Int, Int>, Int> {
  override fun apply(p1: Pair<Int, Int>): Int {
    return p1.first
  }
}
