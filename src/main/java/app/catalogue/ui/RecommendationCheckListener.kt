/*
 * On any check change, unchecks the binding's favorite checkbox when the widget model's config
 * reports ApiVersion.V2; under other versions the change stands.
 */
package app.catalogue.ui

import android.widget.CompoundButton
import app.binding.ProductItemBinding
import app.config.ApiVersion
import com.dorritor.ja.catalogue.view.widget.RecommendationItemWidget

class RecommendationCheckListener(
        private val widget: RecommendationItemWidget.Item,
        private val binding: ProductItemBinding
) : CompoundButton.OnCheckedChangeListener {
    //region OnCheckedChangeListener
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (widget.model.config.getApiVersion() == ApiVersion.V2) {
            binding.favoriteCheckBox.setChecked(false)
        }
    }
    //endregion

}
