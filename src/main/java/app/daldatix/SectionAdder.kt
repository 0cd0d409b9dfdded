/*
 * Acts as a callback that, for a non-empty variation list, gets a filter view model for that
 * variation type, sends its dialog events to a selection handler and appends a group item to the
 * shared list; an empty list adds nothing.
 */
package app.daldatix

import androidx.lifecycle.ViewModelProvider
import app.adapter.AdapterItem
import app.binding2.setStateValue
import app.model.selection.StoreFilterViewModel
import app.model.selection.VariationSelectHandler
import app.model.selection.VariationType
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class SectionAdder(
        private val items: ArrayList<DaldaTixGroupItem>,
        private val fragment: StoreSkuDialog) : (List<AdapterItem>, VariationType) -> Unit {

    override fun invoke(list: List<AdapterItem>, type: VariationType) {
        if (list.isNotEmpty()) {
            // Keying by type.name keeps one StoreFilterViewModel per variation type in the
            // fragment's scope, so a repeated call for the same type reuses that instance.
            val filter = ViewModelProvider(fragment, fragment.viewModelFactory)
                    .get(type.name, StoreFilterViewModel::class.java)
                    .apply {
                        selectedType = type
                        primaryText.setStateValue(fragment.getString(type.title))
                    }
            val viewModel = fragment.viewModel
            viewModel.pendingMarkers[type] = filter
            // The subscription is added to the view model's disposables so it is released together
            // with them.
            filter.dialogSubject
                    .subscribeBy(onNext = VariationSelectHandler(viewModel, type))
                    .addTo(viewModel.disposables)
            items.add(DaldaTixGroupItem(filter))
        }
    }
}
