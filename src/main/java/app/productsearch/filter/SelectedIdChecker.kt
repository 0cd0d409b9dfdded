/*
 * Matches a taxonomy against one selected id. With selectedId 12, it returns true only for a
 * taxonomy whose taxonomyId is 12. A null id matches nothing.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2

class SelectedIdChecker : Function1<ProductAggregations2.Taxonomy, Boolean> {

  val selectedId: Int?

  constructor (selectedId: Int?) : super() {
    this.selectedId = selectedId
  }

  override fun invoke(p1: ProductAggregations2.Taxonomy): Boolean {
    return selectedId != null && p1.taxonomyId == selectedId
  }

}
