package ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dorritor.my.catalogue.R
import com.skydoves.balloon.Balloon

/**
 * Builds the close hint's tooltip, a text with its close button (close_button), which the product
 * screen shows at its hint button.
 */
class BannerOwner : Balloon.Factory() {

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon =
        Balloon.Builder(context)
            .setLayout(R.layout.view_iq_description_tooltip_floating)
            .setLifecycleOwner(lifecycle)
            .build()
}
