package app.productlist2

import app.binding.ClickableImageBinding
import app.binding.TabbedPagerBinding
import app.search3.DrateLixData
import solvoria.QuaroVexViewModel

/** The live station banner of the product list tabs: its view model and banner data. */
fun TabbedPagerBinding.setQuaroVexViewModel(viewModel: QuaroVexViewModel?) = setFilterModel(viewModel)

fun TabbedPagerBinding.setBanner(banner: DrateLixData?) = setPagerModel(banner)

/** The banner's own binding, shown over the list. */
val TabbedPagerBinding.drateLix: ClickableImageBinding
    get() = toolbarContainer

fun ClickableImageBinding.setVisibility(visibility: Int) {
    root.visibility = visibility
}

val ClickableImageBinding.bannerContainer
    get() = layout

/** A banner shows only when its destination is set to display. */
val DrateLixData.enabled: Boolean
    get() = isDisplay
