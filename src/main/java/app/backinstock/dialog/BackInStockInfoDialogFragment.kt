/*
 * Shows a bottom sheet whose content is the EmptyBinding4 layout; the base class inflates it in
 * setupDialog and expands the sheet on start.
 */
package app.backinstock.dialog

import android.view.LayoutInflater
import app.binding.EmptyBinding4
import app.ui.bottomsheet.BindingBottomSheetDialogFragment

class BackInStockInfoDialogFragment : BindingBottomSheetDialogFragment<EmptyBinding4>() {

    override fun inflateBinding(inflater: LayoutInflater): EmptyBinding4 =
        EmptyBinding4.inflate(inflater)
}
