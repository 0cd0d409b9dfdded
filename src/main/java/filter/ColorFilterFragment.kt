package filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.productsearch.filter.FilterFragment
import filtering.FilterSectionType
import model.FilterItem

/**
 * The color filter of a product list as a dialog: it holds the color section of the list's filter.
 * The colors it offers are the list's (the view model keeps them while the dialog is open).
 */
class ColorFilterFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val args = requireArguments()
            childFragmentManager.beginTransaction()
                .replace(view.id, FilterFragment.newInstance(
                    FilterSectionType.COLOR, args.getBoolean(ARG_FROM_TEXT_SEARCH), args.getBoolean(ARG_TARGET_KEY_SEARCH)))
                .commit()
        }
    }

    companion object {
        private const val ARG_FROM_TEXT_SEARCH = "from_text_search"
        private const val ARG_TARGET_KEY_SEARCH = "from_target_key_search"

        fun newInstance(colors: List<FilterItem.Color>?, fromTextSearch: Boolean, isTargetKeySearch: Boolean) =
            ColorFilterFragment().apply {
                arguments = bundleOf(ARG_FROM_TEXT_SEARCH to fromTextSearch, ARG_TARGET_KEY_SEARCH to isTargetKeySearch)
            }
    }
}
