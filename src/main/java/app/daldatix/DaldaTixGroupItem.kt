/*
 * Binds a list cell that holds its own nested list and passes the store filter view model to the
 * binding. On every bind, the RecyclerView's adapter is set to a new gp.e_2 built around the
 * single gp.l_2 kept in adapter. The subscribed flag lives on the item, so the dialogSubject call
 * runs once per item rather than once per bind.
 */
package app.daldatix

import app.config.SharedHolder
import android.view.View
import com.dorritor.my.catalogue.R
import app.binding.RecyclerListBinding6
import app.model.selection.StoreFilterViewModel

class DaldaTixGroupItem(val viewModel: StoreFilterViewModel) : hp.a_2<RecyclerListBinding6>() {
    /**
     * Holds the most recent binding given to w; it is replaced on every bind.
     */
    private lateinit var b: RecyclerListBinding6
    private var subscribed = false
    private val skuType = viewModel.skuType
    private val adapter = gp.l_2()

    override fun e(): Int {
        return R.layout.cell_store_change_sku_group
    }

    override fun w(b: RecyclerListBinding6, i: Int) {
        this.b = b

        b.recyclerView.adapter = gp.e_2().apply {
            D(adapter)
        }

        viewModel.let {
            b.setItems(it)
            b.H()
            // Asks for this group's items once, on the first bind; the inner adapter keeps them.
            if (!subscribed) {
                subscribed = true
                it.dialogSubject.c(SharedHolder)
            }
        }
    }

    override fun n(view: View): hp.b_2<RecyclerListBinding6> {
        return super.n(view).apply {
            o(false)
        }
    }

    companion object {
        const val viewType = 0
    }
}
