package app.checkout2

internal object EmptyBasketPredicate: yq.j_2<List<ScanProductItem>, Boolean> {
  /**
   * Returns true when the basket has no items.
   */
  override fun apply(items: List<ScanProductItem>): Boolean = items.isEmpty()
}
