package app.daldatix

import app.config.SharedHolder
import android.view.View
import com.dorritor.my.catalogue.R
import app.binding.RecyclerListBinding6
import app.model.selection.StoreFilterViewModel

class DaldaTixGroupItem(val viewModel: StoreFilterViewModel) : com.xwray.groupie.databinding.BindableItem<RecyclerListBinding6>() {
    /**
     * Holds the binding from the most recent w call.
     */
    private lateinit var b: RecyclerListBinding6
    val skuType = viewModel.skuType
    val adapter = com.xwray.groupie.Section()

    override fun getLayout(): Int {
        return R.layout.cell_store_change_sku_group
    }

    override fun bind(b: RecyclerListBinding6, i: Int) {
        this.b = b

        // Each bind wraps the same inner adapter in a new outer adapter, so the inner contents
        // survive rebinding.
        b.recyclerView.adapter = com.xwray.groupie.GroupAdapter().apply {
            D(adapter)
        }

        viewModel.let {
            b.setItems(it)
            b.H()
            // Subscribes again on every bind.
            it.dialogSubject.onNext(SharedHolder)
        }
    }

    override fun createViewHolder(view: View): com.xwray.groupie.databinding.GroupieViewHolder<RecyclerListBinding6> {
        return super.createViewHolder(view).apply {
            o(false)
        }
    }

    companion object {
        const val viewType = 0
    }
}
