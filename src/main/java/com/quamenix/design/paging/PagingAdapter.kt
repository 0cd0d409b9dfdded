/*
 * Shows a paged list through a Groupie adapter built from three sections in a fixed order:
 * content, loading, then footer. Callers hand raw elements to submitContents (or one of its
 * aliased names), which maps each through the item factory into items and then drives updateStatus
 * with Empty or Refreshing. updateStatus applies refresh, detach and clear-pending actions and
 * pushes items, footerItems, placeholders or status cells into the sections. attachTo installs a
 * grid layout manager and a ScrollListener. The listener emits PagingEvent on events when the list
 * nears its end, unless the stored status is End or Failure.
 */
package com.quamenix.design.paging

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import app.paging.ClearPendingAction
import app.paging.DetachPagesAction
import app.paging.ItemCountProvider
import app.paging.PagingEvent
import app.paging.PagingItemFactory
import app.paging.PagingStatus
import app.paging.PagingStatusEmpty
import app.paging.PagingStatusEnd
import app.paging.PagingStatusFailure
import app.paging.PagingStatusIdle
import app.paging.PagingStatusLoaded
import app.paging.PagingStatusRefreshing
import app.paging.RefreshAction
import app.paging.StickyHeaderCallbacks
import io.reactivex.rxjava3.subjects.PublishSubject

open class PagingAdapter<T>(itemFactory: PagingItemFactory<T>, autoPaging: Boolean, pageSize: Int) :
    GroupAdapter<GroupieViewHolder>(), StickyHeaderCallbacks {

    val autoPaging = autoPaging
    val pageSize = pageSize

    val itemFactory = itemFactory
    /**
     * Sets how many placeholder rows fillInitialPlaceholders builds; it starts at the factory's
     * page count.
     */
    var initialCount = itemFactory.getPageCount()
    /**
     * Null until the first updateStatus. Read by updateStatus to drop a Loaded that follows a
     * Failure, and by ScrollListener to withhold events on End or Failure.
     */
    var status: PagingStatus? = null
    /**
     * Set by ScrollListener to whether the last downward scroll reached the end; while it stays
     * true, repeated end hits send no further event.
     */
    var prefetching = false
    /**
     * Raised by pageSize each time the last visible position passes requestedCount - 4 while
     * autoPaging is on.
     */
    var requestedCount: Int = 0

    /** The number of placeholder items shown before the first page arrives (initialCount). */
    var prefetchCount: Int
        get() = initialCount
        set(value) {
            initialCount = value
        }

    var items: List<Item<*>> = emptyList()
    var footerItems: List<Item<*>> = emptyList()

    /**
     * A PublishSubject, so a subscriber gets only the events emitted after it subscribes.
     */
    val events: PublishSubject<PagingEvent> = PublishSubject.create()

    val contentSection = Section()
    val loadingSection = Section()
    val footerSection = Section()

    open val isEmpty: Boolean
        get() = items.isEmpty()

    init {
        // Set before attachTo reads spanCount for the grid; each row's span comes from
        // GroupAdapter's spanSizeLookup.
        spanCount = 24
        // The add order fixes adapter positions: content rows first, then loading rows, then
        // footer rows.
        add(contentSection)
        add(loadingSection)
        add(footerSection)
    }

    /**
     * All three actions are built on every call, but only the flagged ones run, always in the
     * order refresh, detach, clear pending.
     */
    fun applyStatusTransitions(
        section: Section,
        refresh: Boolean = false,
        detach: Boolean = false,
        clearPending: Boolean = false
    ) {
        val refreshAction = RefreshAction(section)
        if (refresh) refreshAction.invoke()
        val detachAction = DetachPagesAction(section)
        if (detach) detachAction.invoke()
        val clearPendingAction = ClearPendingAction(section)
        if (clearPending) clearPendingAction.invoke()
    }

    /**
     * Used for the Empty status and by applyChanges. It pushes the current items and footerItems
     * and gives the loading section a fresh header from the factory.
     */
    fun showLoaded() {
        contentSection.apply {
            applyStatusTransitions(this, detach = true, clearPending = true)
        }
        contentSection.update(items, true)
        footerSection.update(footerItems)
        loadingSection.setHeader(itemFactory.createHeaderItem())
    }

    /**
     * Each placeholder is one factory footer item, so initialCount 3 gives three footer cells;
     * initialCount 0 gives an empty placeholder section.
     */
    fun fillInitialPlaceholders() {
        val initialItems = mutableListOf<Item<*>>()

        for (i in 0 until initialCount) {
            initialItems.add(itemFactory.createFooterItem())
        }

        val placeholder = Section(null, initialItems)
        // Swaps the content section's placeholder, hiding the old one first if it is shown
        contentSection.setPlaceholder(placeholder)
    }

    fun updateStatus(status: PagingStatus, error: Boolean) {
        // A Loaded arriving right after a Failure is ignored entirely, and the stored status stays
        // Failure.
        if (status is PagingStatusLoaded && this.status is PagingStatusFailure) return

        // Stored before branching; the error path of Failure may overwrite it with Empty.
        this.status = status
        when {
            // End: both sections are refreshed. With no items, placeholders are shown and content
            // is detached. Otherwise pending work is cleared, and one loading item is appended
            // only past 4 items, so 5 items get it and 4 do not.
            status is PagingStatusEnd -> {
                contentSection.apply {
                    applyStatusTransitions(this, refresh = true)
                }
                loadingSection.apply {
                    applyStatusTransitions(this, refresh = true)
                }

                if (items.isEmpty()) {
                    fillInitialPlaceholders()
                    contentSection.apply {
                        applyStatusTransitions(this, detach = true)
                    }
                } else {
                    contentSection.apply {
                        applyStatusTransitions(
                            this,
                            clearPending = true
                        )
                    }

                    if (items.size > 4) {
                        contentSection.add(itemFactory.createLoadingItem())
                    }
                }
            }
            // Idle: the sections receive the current items and footerItems, then both fields are
            // emptied. The sections keep the old rows while isEmpty already reads true, and
            // placeholders are filled last.
            status is PagingStatusIdle -> {
                contentSection.apply {
                    applyStatusTransitions(this, refresh = true, detach = true)
                }
                loadingSection.apply {
                    applyStatusTransitions(this, refresh = true, detach = true)
                }

                contentSection.update(items)
                items = emptyList()

                footerSection.update(footerItems)
                footerItems = emptyList()

                fillInitialPlaceholders()
            }
            // Loaded only detaches and clears pending on content; no rows are pushed here.
            status is PagingStatusLoaded -> {
                contentSection.apply {
                    applyStatusTransitions(this, detach = true, clearPending = true)
                }
            }
            // Refreshing passes its refreshing flag as update's second argument. The footer is
            // replaced only when the factory returns an empty cell; otherwise footerItems keeps
            // its previous rows.
            status is PagingStatusRefreshing -> {
                val refreshing = status.refreshing
                contentSection.apply {
                    applyStatusTransitions(this, refresh = true, detach = true, clearPending = true)
                }
                loadingSection.apply {
                    applyStatusTransitions(this, refresh = true, detach = true)
                }

                contentSection.update(items, refreshing)
                val emptyItem = itemFactory.createEmptyItem()
                if (emptyItem != null) {
                    footerItems = listOf(emptyItem)
                    footerSection.update(footerItems, refreshing)
                }
            }
            status is PagingStatusEmpty -> {
                showLoaded()
            }
            status is PagingStatusFailure -> {
                // With error false, each Failure adds another status cell to the loading section.
                // With error true, only an empty list is switched to Empty and shown; a non-empty
                // list is left as it is, with Failure stored.
                if (!error) {
                    contentSection.apply {
                        applyStatusTransitions(this, refresh = true, clearPending = true)
                    }
                    loadingSection.add(itemFactory.createStatusItem(status))
                } else {
                    if (isEmpty) {
                        this.status = PagingStatusEmpty()
                        showLoaded()
                    }
                }
            }
        }
    }

    /**
     * Layout and scroll handling for the adapter. The spanSizeLookup is assigned after the manager
     * is built, and with itemAnimator null, row updates are drawn without change animations.
     */
    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.adapter = this

        val layoutManager = ScrollControlLayoutManager(recyclerView.context, spanCount)
        layoutManager.scrollingEnabled = true
        recyclerView.layoutManager = layoutManager
        layoutManager.spanSizeLookup = spanSizeLookup

        recyclerView.itemAnimator = null
        recyclerView.addOnScrollListener(ScrollListener(layoutManager, this))
    }

    /**
     * Same as attachTo.
     */
    fun setupRecyclerView(recyclerView: RecyclerView) = attachTo(recyclerView)

    /** An adapter whose pages hold as many items as the factory's page count. */
    constructor(itemFactory: PagingItemFactory<T>, autoPaging: Boolean) :
        this(itemFactory, autoPaging, itemFactory.getPageCount())

    /** [attachTo] under the name the store mode list uses. */
    fun setupWith(recyclerView: RecyclerView) = attachTo(recyclerView)

    /** [submitContents] under the name the store mode list uses. */
    fun submitList(contents: List<T>, enableFiltering: Boolean) = submitContents(contents, enableFiltering)

    /** Whether the list shows its empty cell: no items, and the factory's empty cell in the footer. */
    fun isShowingEmptyView(): Boolean = isEmpty && footerItems.isNotEmpty()

    /**
     * Same as submitContents.
     */
    fun setItems(contents: List<T>, enableFiltering: Boolean) = submitContents(contents, enableFiltering)

    /** Submits [contents] as setItems does; [applyChanges] then shows the loaded items. */
    fun set(contents: List<T>, enableFiltering: Boolean) = submitContents(contents, enableFiltering)

    /**
     * Redraws from the current items and footerItems without changing the stored status.
     */
    fun applyChanges() = showLoaded()

    /** Sets this adapter and its layout on [recyclerView], as [attachTo] does. */
    fun attach(recyclerView: RecyclerView) = attachTo(recyclerView)

    /** Shows [contents], as [submitContents] does. */
    fun submit(contents: List<T>, enableFiltering: Boolean) = submitContents(contents, enableFiltering)

    /** The requests for the next page, sent when the list is scrolled near its end. */
    val refreshEvents: io.reactivex.rxjava3.core.Observable<PagingEvent>
        get() = events

    /** Shows [status], as [updateStatus] does. */
    fun setLoadState(status: PagingStatus, error: Boolean) = updateStatus(status, error)

    /** The requests for the next page, sent when the list is scrolled near its end. */
    val onReachThreshold: io.reactivex.rxjava3.core.Observable<PagingEvent>
        get() = events

    /** Shows [contents] as the whole list, as [submitContents] does with filtering on. */
    fun update(contents: List<T>) = submitContents(contents, true)

    /** Redraws one changed item: [change] is (its position in the list, the item); an unknown position is skipped. */
    fun updateItem(change: Pair<Int, T>) {
        val position = change.first
        // Positions index items only, so a position in the loading or footer section is skipped
        // like any unknown one.
        if (position !in items.indices) return
        // A copy is changed and the whole list is re-pushed to contentSection.
        items = items.toMutableList().also { it[position] = itemFactory.createItem(change.second) }
        contentSection.update(items)
    }

    /**
     * Replaces items outright. Empty contents lead to Empty, and so to showLoaded; otherwise
     * Refreshing carries enableFiltering as its refreshing flag. error is true here, which matters
     * only for Failure.
     */
    fun submitContents(contents: List<T>, enableFiltering: Boolean) {
        items = contents.map(itemFactory::createItem)
        updateStatus(if (isEmpty) PagingStatusEmpty() else PagingStatusRefreshing(enableFiltering), true)
    }

    /**
     * The item's own getItemCount value serves as its header type; a non-provider or an
     * out-of-range position gives null.
     */
    final override fun getHeaderType(position: Int): Int? {
        val item = items.getOrNull(position)
        return if (item is ItemCountProvider) item.getItemCount() else null
    }

    final override fun isStickyPosition(position: Int): Boolean {
        if (items.size <= position) return false

        return items[position] is ItemCountProvider
    }

    /**
     * No separate header view is supplied.
     */
    override fun createHeaderView(parent: RecyclerView): View? {
        return null
    }

    final override fun findHeaderPosition(childPosition: Int): Int {
        // Returns -1 only when the position is past both items and contentSection.itemCount. Otherwise
        // it walks back to the nearest sticky position, or returns -1 if there is none.
        if (items.size <= childPosition && contentSection.itemCount <= childPosition) return -1

        // With sticky items at positions 0 and 5, childPosition 7 returns 5 and childPosition 4
        // returns 0.
        for (position in childPosition downTo 0) {
            if (isStickyPosition(position)) {
                return position
            }
        }
        return -1
    }

    /**
     * A direction scrolls only when the base grid allows it and scrollingEnabled is true, so false
     * blocks both directions.
     */
    class ScrollControlLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

        var scrollingEnabled = true

        override fun canScrollHorizontally(): Boolean {
            return super.canScrollHorizontally() && scrollingEnabled
        }

        override fun canScrollVertically(): Boolean {
            return super.canScrollVertically() && scrollingEnabled
        }
    }

    class ScrollListener(
        private val manager: ScrollControlLayoutManager,
        private val pagingAdapter: PagingAdapter<*>
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Upward or zero scrolls return here, so they never reset prefetching or hide the
            // keyboard.
            if (dy <= 0) return

            val current = manager.findLastVisibleItemPosition()
            var exceeded = false
            if (pagingAdapter.autoPaging) {
                // With requestedCount 0 and pageSize 20, the first downward scroll raises it to 20
                // (even position -1 passes), and the next raise comes once the last visible
                // position exceeds 16. There is at most one raise per callback.
                if (current > pagingAdapter.requestedCount - 4) {
                    pagingAdapter.requestedCount += pagingAdapter.pageSize
                    exceeded = true
                }
            }

            // With itemCount at 50, the end is reached from position 46 on.
            val end = (pagingAdapter.itemCount - 1) - 3 <= current || exceeded

            // This return also skips the keyboard hiding below.
            if (pagingAdapter.prefetching && end) return
            // A scroll that ends short of the end stores false, so the next end hit sends an event
            // again.
            pagingAdapter.prefetching = end

            if (end) {
                val status = pagingAdapter.status
                // A null status passes this check, so an event is sent before any status has been
                // set.
                if (status !is PagingStatusEnd && status !is PagingStatusFailure) {
                    pagingAdapter.events.onNext(PagingEvent)
                }
            }

            // Downward scrolls over 10 pixels hide the keyboard for the focused view, but only
            // when the RecyclerView's context is itself a FragmentActivity.
            if (dy > 10) {
                recyclerView.context.let { context ->
                    if (context is FragmentActivity) {
                        val currentFocusedView = context.currentFocus
                        currentFocusedView?.windowToken?.let { windowToken ->
                            val inputMethodManager =
                                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                        }
                    }
                }
            }
        }
    }
}
