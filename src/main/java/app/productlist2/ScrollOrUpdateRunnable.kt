/*
 * Posted by ProductListFragment with action 0 after restoreTemplateScroll's delay, and with action
 * 1 after a new template is shown. Action 0 chooses the secondary list while the template swipe
 * layout is visible, otherwise the primary list. A FilterItem row that has no view holder yet is
 * scrolled to, and its holder is looked up again in a runnable posted to that list. Each branch
 * reaches the fragment only through its binding and view-model accessors.
 */
package app.productlist2

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.productlist2.ProductListSection.FilterItem
import com.xwray.groupie.GroupAdapter
import kotlin.jvm.internal.Ref

/**
 * Action 0 sets the top margin from each FilterItem row's bottom edge in the visible list. Any
 * other value clears the filter selection, refilters by the picked line-up link's tag and asks for the areas.
 */
class ScrollOrUpdateRunnable(
    private val owner: ProductListFragment,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // A post that runs after the view is destroyed, or while the fragment is below
                // STARTED, does nothing.
                if (owner.isViewAvailable && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    if (owner.binding.swipeRefreshPLPTemplateLayout.isVisible) {
                        // A missing adapter gives 0 and skips the loop. Any adapter that is
                        // present must be a GroupAdapter, or the cast throws.
                        val count = owner.binding.secondaryList.adapter?.itemCount ?: 0
                        for (i in 0 until count) {
                            val groupAdapter = owner.binding.secondaryList.adapter as GroupAdapter<*>
                            val adapterItem = groupAdapter.getItem(i)

                            if (adapterItem is FilterItem) {
                                val adapter = owner.binding.secondaryList.adapter as GroupAdapter<*>
                                // -1 means the item is not in the adapter, and such a row is
                                // skipped.
                                val adapterPosition = adapter.getAdapterPosition(adapterItem)
                                if (adapterPosition != -1) {

                                    val holderRef = Ref.ObjectRef<RecyclerView.ViewHolder?>()
                                    // Returns null when the row is not currently laid out, for
                                    // example when it is scrolled off screen.
                                    holderRef.element = owner.binding.secondaryList.findViewHolderForAdapterPosition(
                                        adapterPosition
                                    )

                                    if (holderRef.element == null) {
                                        // The posted lookup runs after the scroll's layout pass.
                                        // If the holder is still missing then, the margin stays
                                        // unchanged.
                                        owner.binding.secondaryList.scrollToPosition(adapterPosition)
                                        val deferredRunnable = Runnable {
                                            holderRef.element = owner.binding.secondaryList.findViewHolderForAdapterPosition(adapterPosition)
                                            // The ObjectRef lets the posted runnable replace the
                                            // captured holder.
                                            holderRef.element?.let { owner.setTopMargin(it.itemView.bottom) }
                                        }

                                        owner.binding.secondaryList.post(deferredRunnable)
                                    } else {
                                        // The row's bottom in list coordinates becomes the margin,
                                        // so a bottom edge at 320 gives a top margin of 320. With
                                        // several FilterItem rows the last one wins, and posted
                                        // lookups run after the loop ends.
                                        owner.setTopMargin(holderRef.element?.itemView?.bottom ?: 0)
                                    }
                                }
                            }
                        }
                    } else {
                        // Uses the same search and positioning as the secondary branch, applied to
                        // the primary list.
                        val count = owner.binding.primaryList.adapter?.itemCount ?: 0
                        for (i in 0 until count) {

                            val groupAdapter = owner.binding.primaryList.adapter as GroupAdapter<*>
                            val adapterItem = groupAdapter.getItem(i)
                            if (adapterItem is FilterItem) {

                                val adapter = owner.binding.primaryList.adapter as GroupAdapter<*>
                                val adapterPosition = adapter.getAdapterPosition(adapterItem)
                                if (adapterPosition != -1) {

                                    val holderRef = Ref.ObjectRef<RecyclerView.ViewHolder?>()
                                    holderRef.element = owner.binding.primaryList.findViewHolderForAdapterPosition(
                                        adapterPosition
                                    )

                                    if (holderRef.element == null) {
                                        owner.binding.primaryList.scrollToPosition(adapterPosition)
                                        // Each list posts the lookup of its own row.
                                        val deferredRunnable = Runnable {
                                            holderRef.element = owner.binding.primaryList.findViewHolderForAdapterPosition(adapterPosition)
                                            holderRef.element?.let { owner.setTopMargin(it.itemView.bottom) }
                                        }

                                        owner.binding.primaryList.post(deferredRunnable)
                                    } else {
                                        owner.setTopMargin(holderRef.element?.itemView?.bottom ?: 0)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Every step uses ?., so a fragment without a template adapter or category view
                // model does nothing here.
                owner.productAdapter?.filterSelection?.clear()

                val groupViewModel = owner.categoryViewModel

                val selectedTag = groupViewModel?.linkState?.get()?.tag
                // When no line-up link is picked, an empty tag is passed.
                owner.categoryViewModel?.filterContentAreas(selectedTag ?: "")
                // false is passed, unlike the true used by the template-items stream in
                // onCreateView.
                owner.categoryViewModel?.loadNextSection(false)
            }
        }
    }
}
