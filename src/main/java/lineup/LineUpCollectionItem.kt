/*
 * Shows a horizontal row of link cards with a row of indicator dots under it, where the row can
 * loop and the dots follow the scroll. bind sets up three parts: a LineUpProductAdapter for the
 * cards, a LineUpIndicatorAdapter that reads the same indicatorStatusList this class fills, and a
 * LineUpScrollListener that calls back into the two index methods and rebuildIndicators on each
 * scroll. rebuildIndicators keeps state between calls in selectedPosition, previousPosition,
 * visiblePages and atStart, so the dots depend on the order of scroll events and not only on the
 * current position.
 */
package lineup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.Item
import app.binding.TwoListBinding
import app.binding2.getStateValue
import app.binding2.setStateValue
import app.cms.layout.ImagePlusTextCollectionLayoutData as AbstractAccountMenuBinding
import app.cms.layout.LayoutData
import app.cms.layout.LinkLayoutData
import com.xwray.groupie.viewbinding.BindableItem
import app.search3.ProductListViewModel
import app.util.IntHolder
import com.dorritor.my.catalogue.R

class LineUpCollectionItem(
    private val imagePlusTextCollectionData: AbstractAccountMenuBinding,
    private val viewModel: ProductListViewModel
) : BindableItem<TwoListBinding>() {

    /**
     * Set in bind. The index methods read this binding's list, so calling them before bind throws.
     */
    lateinit var viewBinding: TwoListBinding

    /**
     * True only when the data asks for looping and there are more than 3 items; it also gives the
     * card adapter its near-endless count.
     */
    var isInfinite: Boolean = false

    private var selectedPosition: Int = lineup.LineUpCollectionItem.DEFAULT_INDEX

    private var previousPosition: Int = lineup.LineUpCollectionItem.DEFAULT_INDEX

    var items: List<LayoutData>? = null

    private val indicatorStatusList = arrayListOf<LineUpItemStatus>()

    /**
     * The scroll listener sets this to true when dx is negative. rebuildIndicators uses it to pick
     * which way the window moves and which way each dot slides in.
     */
    var animateRight: Boolean = true

    /**
     * Item indices whose dots are shown when there are more than 7 items. It is reset to 6 entries
     * at either end and grows to 7 before it starts to slide.
     */
    private val visiblePages = arrayListOf(0, 1, 2, 3, 4, 5)

    /**
     * After a reset to the start, a finite row takes the first visible index as current; otherwise
     * it takes the last completely visible one.
     */
    private var atStart = true

    override fun getLayout(): Int {
        return R.layout.line_up_image_plus_text_collection
    }

    /** The row layout is a data-binding layout, so its binding comes from DataBindingUtil. */
    override fun initializeViewBinding(view: android.view.View): TwoListBinding =
        checkNotNull(androidx.databinding.DataBindingUtil.bind<TwoListBinding>(view)) { "The row layout is not a data-binding layout" }

    override fun bind(viewBinding: TwoListBinding, position: Int) {
        this.viewBinding = viewBinding
        items = imagePlusTextCollectionData.layouts
        if ((items?.size ?: 0) > 3) isInfinite = imagePlusTextCollectionData.infinite ?: false

        // The indicator adapter gets the same list instance that rebuildIndicators clears and
        // refills, so each refill shows after notifyDataSetChanged.
        val adapter = LineUpIndicatorAdapter(items?.size ?: 0, indicatorStatusList)
        viewBinding.recyclerViewIndicator.adapter = adapter

        val recyclerView = viewBinding.firstList
        val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(false)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.onFlingListener = null
        items?.let { recyclerView.adapter = LineUpProductAdapter(it, viewModel, isInfinite) }
        val firstPositionHolder = IntHolder()
        val lastPositionHolder = IntHolder()
        // Visible positions are known only after layout, so the first dots are built in a posted
        // task, which also seeds the holders that the scroll listener updates.
        recyclerView.post {
            val items = this.items ?: return@post
            firstPositionHolder.value = getFirstVisibleIndex(items)
            lastPositionHolder.value = getLastVisibleIndex(items)
            rebuildIndicators(
                items,
                firstPositionHolder.value,
                lastPositionHolder.value,
                viewBinding.recyclerViewIndicator
            )
        }
        // Only this row adds scroll listeners to the list, so those of earlier binds go first.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(
            LineUpScrollListener(
                this,
                layoutManager,
                viewBinding,
                firstPositionHolder,
                lastPositionHolder
            )
        )
        // Select the first item when no item is selected yet.
        items?.firstOrNull()?.run {
            if ((viewModel.linkState.getStateValue()) == null) {
                // The cast requires the first layout to be a LinkLayoutData, as the card adapter
                // requires for every item.
                viewModel.linkState.set(this as LinkLayoutData)
            }
        }
    }

    fun getFirstVisibleIndex(items: List<LayoutData>): Int {
        val layoutManager = (viewBinding.firstList.layoutManager as LinearLayoutManager)
        val firstPos = layoutManager.findFirstVisibleItemPosition()
        // In looping mode adapter positions run far past the data, and the modulo maps them back:
        // with 5 items, position 27 gives index 2.
        return if (isInfinite) firstPos % items.size else firstPos

    }

    fun getLastVisibleIndex(items: List<LayoutData>): Int {
        val layoutManager = (viewBinding.firstList.layoutManager as LinearLayoutManager)
        // Uses the last completely visible item, so a half-shown final card does not count as
        // reaching the end.
        val lastPos = layoutManager.findLastCompletelyVisibleItemPosition()
        return if (isInfinite) lastPos % items.size else lastPos
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Any other LineUpCollectionItem counts as the same item, whatever its data.
        return (other is LineUpCollectionItem)
    }

    // With more than 7 items only a sliding window of at most 7 dots is shown.
    fun rebuildIndicators(items: List<LayoutData>, _pos: Int, last: Int, recyclerView: RecyclerView) {
        indicatorStatusList.clear()
        val currentPage = selectedPosition

        when {
            items.size <= 7 -> {
                // With 5 finite items, first visible 3 and last fully visible 4, the end is
                // reached, so dot 4 is active instead of dot 3.
                val firstPos = if (isInfinite || last != items.lastIndex) _pos else items.lastIndex
                for (i in 0..items.lastIndex) {
                    val state = i == firstPos
                    indicatorStatusList.add(LineUpItemStatus(state, animateRight))
                }
                recyclerView.adapter?.notifyDataSetChanged()
            }
            else -> {
                val pos = if (atStart || isInfinite) _pos else last
                val page = when {
                    (!isInfinite && last == items.lastIndex) || (isInfinite && pos == items.lastIndex) -> {
                        visiblePages.clear()
                        atStart = false
                        // With 10 items the window becomes 4..9 and the last dot is active.
                        visiblePages.addAll(items.size - 6..items.lastIndex)
                        items.lastIndex
                    }

                    (!isInfinite && _pos == 0) || (isInfinite && pos == 0) -> {
                        visiblePages.clear()
                        atStart = true
                        visiblePages.addAll(0..5)
                        0
                    }
                    // Moving forward onto the window's last entry appends the next index and drops
                    // the first once 7 are shown. Moving back onto its first entry prepends the
                    // one before and drops the last. With 10 items and window 0..5, pos 5 gives
                    // 0..6, then pos 6 gives 1..7.
                    pos != previousPosition -> {
                        if(!animateRight) {
                            when {
                                pos == visiblePages.last() && pos < items.lastIndex -> {
                                    when {
                                        visiblePages.size == 7 && pos < items.lastIndex -> {
                                            visiblePages.removeFirst()
                                            visiblePages.add(visiblePages.last() + 1)
                                        }
                                        visiblePages.size < 7 && pos == visiblePages.last() -> {
                                            visiblePages.add(visiblePages.last() + 1)
                                        }
                                    }
                                }
                            }
                        } else {
                            when {
                                pos == visiblePages.first() && visiblePages.first() >= 1 -> {
                                    when {
                                        visiblePages.size == 7 && pos > 0 -> {
                                            visiblePages.removeLast()
                                            visiblePages.add(0, visiblePages.first() - 1)
                                        }
                                        visiblePages.size < 7 && pos == visiblePages.first() -> {
                                            visiblePages.add(0, visiblePages.first() - 1)
                                        }
                                    }
                                }
                            }
                        }
                        pos
                    }
                    else -> {
                        currentPage
                    }
                }
                previousPosition = pos
                // A status is added only for indices in the window, in index order, so dot k is
                // the k-th window entry.
                for (i in 0..items.size) {
                    if (visiblePages.contains(i)) {
                        indicatorStatusList.add(
                            LineUpItemStatus(
                                i == page,
                                animateRight
                            )
                        )
                    }
                }
                recyclerView.adapter?.notifyDataSetChanged()
                // Only this branch stores the page. With 7 or fewer items, selectedPosition keeps
                // its old value.
                selectedPosition = page
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
