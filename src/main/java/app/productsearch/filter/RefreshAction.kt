package app.productsearch.filter

import app.config.SharedHolder

/**
 * The holder value is ignored; every emission dismisses the sheet.
 */
class RefreshAction(val f: FilterBottomSheet) : Function1<SharedHolder, Unit> {
    override fun invoke(holder: SharedHolder) {
        f.dismiss()
    }

}
