/*
 * Lets a favorites entry through unless its totalCount is -1 and it holds no items; one instance
 * is shared as NON_EMPTY.
 */
package app.favorites

import app.productlist3.ProductEntry

class NonEmptyFilter: io.reactivex.rxjava3.functions.Predicate<ProductEntry> {

  override fun test(t: ProductEntry): Boolean {
    val entry = t
    return entry.totalCount != -1 || !entry.items.isEmpty()
  }

  companion object {
    val NON_EMPTY = NonEmptyFilter()
  }
}
