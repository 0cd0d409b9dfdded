/*
 * Converts a ProductListBusinessModel into a HomeBusinessModel by delegating to
 * viewModel.mapToListResult, and keeps no state of its own.
 */
package app.home

import app.catalogue.item.HomeBusinessModel
import app.productlist.ProductListBusinessModel

class HomeItemMapper(val viewModel: HomeViewModel2) :
  yq.j_2<ProductListBusinessModel, HomeBusinessModel> {

  override fun apply(v: ProductListBusinessModel) =
    viewModel.mapToListResult(v)
}
