package app.home

import app.catalogue.item.HomeBusinessModel
import app.productlist.ProductListBusinessModel

class HomeItemMapper(val viewModel: HomeViewModel2) :
  io.reactivex.rxjava3.functions.Function<ProductListBusinessModel, HomeBusinessModel> {

  /**
   * Delegates to mapToListResult, keeping the mapping in the view model.
   */
  override fun apply(v: ProductListBusinessModel) =
    HomeViewModel2.mapToListResult(viewModel, v)
}
