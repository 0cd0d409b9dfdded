/*
 * Each call inflates view_store_detail_time and attaches it to timeView, returning its binding;
 * because attachToParent is true, repeated calls add another copy each time.
 */
package app.catalogue.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.GridBinding
import com.dorritor.ja.catalogue.view.widget.LabeledTextTableView
import com.dorritor.my.catalogue.R

class StoreTimeInflater(
        private val context: Context,
        private val timeView: LabeledTextTableView
) : Function0<GridBinding> {
    //region Function0
    override fun invoke(): GridBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_store_detail_time,
            timeView,
            true)
    //endregion
}
