/*
 * Consumes a map from QuaroVexDestination to DrateLixData. When the L4 entry exists and isDisplay
 * is true, it puts the fragment's drateLix view model and that entry into the binding, resets
 * position and attaches a GlobalLayoutHighlighter. A missing or hidden entry disables home
 * navigation.
 */
package app.product2

import app.search3.DrateLixData
import solvoria.QuaroVexDestination
import io.reactivex.rxjava3.functions.Consumer

internal class StationBannerObserver<T : Any>(private val fragment: ProductDetailFragment) : Consumer<T> {
    override fun accept(t: T) {
        // The unchecked cast requires T to be a HashMap at runtime; any other type throws here.
        val livestations = t as HashMap<QuaroVexDestination, DrateLixData?>
        val quarovexMvm = livestations[QuaroVexDestination.L4]

        if (quarovexMvm != null) {
            if (quarovexMvm.isDisplay) {
                with(fragment.binding) binding@{
                    this.size = fragment.drateLixViewModel
                    this.zone = quarovexMvm
                    with(drateLix) {
                        position = 0
                        layout.viewTreeObserver.addOnGlobalLayoutListener(
                            GlobalLayoutHighlighter(
                                binding = this@binding, kind = 0
                            )
                        )
                    }
                }
            } else {
                fragment.setHomeNavigationEnabled(false)
            }
        } else {
            fragment.setHomeNavigationEnabled(false)
        }
    }
}
