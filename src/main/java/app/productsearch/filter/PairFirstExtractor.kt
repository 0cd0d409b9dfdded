/*
 * RxJava mapper that keeps the first value of an integer pair. For example, (3, 7) maps to 3.
 */
package app.productsearch.filter

import io.reactivex.rxjava3.functions.Function

object PairFirstExtractor : Function<Pair<Int, Int>, Int> {
  override fun apply(p1: Pair<Int, Int>): Int {
    return p1.first
  }
}
