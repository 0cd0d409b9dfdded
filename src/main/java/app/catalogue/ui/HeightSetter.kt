/*
 * Sets a view's layout height to position pixels; reassigning the params requests a new layout.
 */
package app.catalogue.ui

import android.view.View

internal class HeightSetter(
        private val position: Int
) : Function1<View, Unit> {
    //region Function1
    override fun invoke(view: View) {
        view.layoutParams.height = position
        view.layoutParams = view.layoutParams
    }
    //endregion

}
