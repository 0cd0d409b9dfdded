package app.model.selection

import androidx.lifecycle.ViewModel
import app.config.SharedHolder

/**
 * selectedType starts null, so no variation type is set until assigned.
 */
class StoreFilterViewModel : ViewModel() {
    val primaryText: h1.o_2<String> = h1.o_2()
    val secondaryText: h1.o_2<String> = h1.o_2()
    val dialogSubject: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    var selectedType: VariationType? = null
}
