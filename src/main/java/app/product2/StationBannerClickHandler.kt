package app.product2

import quarovex.DrateLixBusinessModel

internal class StationBannerClickHandler(
    private val fragment: ProductDetailFragment
) : (DrateLixBusinessModel) -> Unit {
    override fun invoke(
        livestations: DrateLixBusinessModel
    ) {
        with(fragment.drateLixViewModel) {
            // The clicked model is ignored; only the view model's isLive is set on loading4.
            loading4.set(isLive)
        }
    }
}
