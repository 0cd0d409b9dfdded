/*
 * Lays out the gender options in a two-column grid that stays in sync with the view model's filter
 * state. bind attaches the nested adapter, subscribes a GenderFilterStateObserver and renders the
 * current state immediately. unbind clears the subscription.
 */
package app.filter.hint

import androidx.recyclerview.widget.GridLayoutManager
import app.binding.RecyclerBinding14
import app.product.viewmodel.RenleRiaViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class GenderFilterListCell(
    val filterViewModel: RenleRiaViewModel
) : BindableItem<RecyclerBinding14>() {
    val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
    val disposables = CompositeDisposable()

    override fun getLayout(): Int =
        R.layout.view_style_hint_filter_gender_list

    override fun bind(viewBinding: RecyclerBinding14, position: Int) {
        val binding = viewBinding

        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(binding.root.context, 2)
            it.adapter = adapter
        }

        // No scheduler is applied, so the observer runs on whichever thread emits. Each bind adds
        // one subscription, and unbind must clear it.
        filterViewModel.filterStateSubject.subscribeBy(
            onNext = GenderFilterStateObserver(this)
        ).addTo(disposables)

        filterViewModel.filterStateSubject.value?.run {
            adapter.clear()
            // With no held state, the grid stays empty until the first emission. A gender is
            // marked selected when it equals the single selectedOptions.gender.
            adapter.update(allOptions.genders.map { option ->
                GenderFilterCell(option, filterViewModel, selectedOptions.gender == option)
            })
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<RecyclerBinding14>) {
        super.unbind(viewHolder)

        disposables.clear()
    }
}
