/*
 * Unchecks the binding's checkbox on any check change while the scroll view's checkDisabled is
 * true; otherwise the new state stands.
 */
package app.catalogue.ui

import android.widget.CompoundButton
import app.binding.SimilarProductBinding
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView

class SimilarCheckedListener(
        val scrollView: SimilarProductHorizontalScrollView,
        val binding: SimilarProductBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (scrollView.checkDisabled) {
            binding.checkBox.setChecked(false)
        }
    }

}
