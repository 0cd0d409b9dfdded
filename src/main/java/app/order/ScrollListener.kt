/*
 * Publishes the flagged visible order cells each time scrolling of the order list comes to rest.
 * When the state turns idle, it checks that the adapter holds at least one NormalOrderCell. It
 * then takes the adapter positions from the first completely visible item to the last visible one
 * and passes the order cells among them to the fragment's publishFlaggedPositions. The fragment
 * adds it in onStart and clears scroll listeners in onStop.
 */
package app.order

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamenix.design.paging.PagingAdapter

class ScrollListener(private val adapter: PagingAdapter<in OrderItem>, private val fragment: OrderStatusListFragment) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Dragging and settling states are ignored, so positions are published once each time
            // the list stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // This is only a guard; unlike the other callers, it does not check whether any
                // orders were received.
                val items = (0 until adapter.getItemCount())
                        .map { adapter.getItem(it) }
                        .filterIsInstance<NormalOrderCell>()
                        .takeIf { it.isNotEmpty() } ?: return

                // Expects a LinearLayoutManager; any other type makes this cast throw.
                val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                // No completely visible item: start from the top
                val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition().let {
                    if(it == RecyclerView.NO_POSITION){
                        OrderStatusListFragment.defaultPosition
                    }else{
                        it
                    }
                }
                // The order cells among the visible adapter positions, the last visible one
                // included.
                val visibleItems = (firstVisible..layoutManager.findLastVisibleItemPosition()).map { adapter.getItem(it) }.filterIsInstance<NormalOrderCell>()

                with(OrderStatusListFragment) {
                    fragment.publishFlaggedPositions(visibleItems)
                }
            }
        }
    }
