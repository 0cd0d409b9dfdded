package app.product5

import app.model.review.FilterState

class PdpStateUpdater(private val pdpViewModel: ProductDetailViewModel2) : (FilterState) -> Unit {
  override fun invoke(filterState: FilterState) {
    pdpViewModel.run {
      // Stores a copy of the incoming state, then removes its selected options through the
      // repository.
      val state = filterState.copy()
      this.measureUnitSelector = state
      productRepository.removeFilter(state.selectedOptions)
    }
  }
}
