/*
 * Runs once after the order list's next layout, finds the order cells now on screen and passes
 * them to the fragment's publishFlaggedPositions. It removes itself on the first callback. It
 * returns early if the adapter holds no order cells or if the order list it was built with is
 * empty. The fragment registers it when new orders arrive before the list has finished laying out.
 */
package app.order

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orderstatus2.OrderModel
import com.quamenix.design.paging.PagingAdapter

class LayoutChangeListener(private val adapter: PagingAdapter<in OrderItem>,private val items: List<OrderModel>, private val fragment: OrderStatusListFragment) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removing the listener first means later layout passes never publish again, so each
            // registration fires at most once.
            v.removeOnLayoutChangeListener(this)
            with(adapter) {
               // This is only a guard and the collected cells are not used further: an empty
               // adapter, no NormalOrderCell, or an empty orders list returns here.
               val items = (0 until getItemCount())
                       .map { adapter.getItem(it) }
                       .takeIf { it.isNotEmpty() }
                       ?.filterIsInstance<NormalOrderCell>()
                       ?.takeIf { this@LayoutChangeListener.items.isNotEmpty() && it.isNotEmpty() } ?: return

                val layoutManager = (fragment.binding.orderStatusList.layoutManager as LinearLayoutManager)
                val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition().let {
                    // NO_POSITION comes back when no item fits fully on screen, for example one
                    // taller than the list; the code then starts from position 0.
                    if(it == RecyclerView.NO_POSITION){
                        OrderStatusListFragment.defaultPosition
                    }else{
                        it
                    }
                }
                // The order cells among the visible adapter positions, first to last inclusive.
                val visibleItems = (firstVisible..layoutManager.findLastVisibleItemPosition()).map { getItem(it) }.filterIsInstance<NormalOrderCell>()

                with(OrderStatusListFragment) {
                    fragment.publishFlaggedPositions(visibleItems)
                }
            }
        }
    }
