/*
 * Builds a row of tabs from TabLayoutData. Each bind clears the TabLayout, then adds one tab per
 * child with the upper-cased label, the child's index as tag, and selection on the child whose
 * index equals defaultIndex. It then hands selections to TabSelectedAction. On the first bind
 * while the view model's gender-tab flag is unset, it also posts a task that adds the tab row's
 * measured height to the view model's headerOffset.
 */
package app.cms.cells

import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.binding.TabLayoutBinding3
import app.binding2.addOnTabSelectedListener
import app.binding2.getBooleanStateValue
import app.cms.layout.TabChildrenLayoutData
import app.cms.layout.TabLayoutData
import androidx.databinding.ViewDataBinding
import app.search3.BaseProductListViewModel
import app.search3.ProductListViewModel

class GenderTabCell(
    val tabLayoutData: TabLayoutData,
    productListViewModel: ProductListViewModel
) : BindableItem<ViewDataBinding>() {

    val productListViewModel: BaseProductListViewModel = productListViewModel

    /**
     * Set once the header-offset task has been posted, so later binds of the same cell instance
     * never add the height a second time.
     */
    private var headerOffsetAdded = false

    override fun getLayout(): Int = R.layout.plp_gender_tab

    override fun isSameAs(other: Item<*>): Boolean {
        return hasSameContentAs(other)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other) && other is GenderTabCell && tabLayoutData == other.tabLayoutData
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as TabLayoutBinding3
        val tabLayout = binding.tabLayout
        // Clearing first stops a rebind of a reused view from duplicating tabs.
        tabLayout.removeAllTabs()

        tabLayoutData.children?.forEachIndexed { index, any ->
            val childData = any as TabChildrenLayoutData
            val tab = tabLayout.newTab()
            // The content description keeps the label's own casing while the shown text is
            // upper-cased, and a null label leaves both null.
            tab.contentDescription = childData.label
            tab.text = childData.label?.uppercase()
            tab.tag = index
            // If defaultIndex is null or out of range, this loop selects no tab.
            val defaultSelected = tabLayoutData.defaultIndex == index
            tabLayout.addTab(tab, defaultSelected)
        }

        tabLayout.addOnTabSelectedListener(TabSelectedAction(binding, this))
        // The task is posted once to run later on the UI thread, and only while the view model's gender
        // tab flag is unset.
        if (!productListViewModel.genderTabInitialized.getBooleanStateValue() && !headerOffsetAdded) {
            headerOffsetAdded = true
            // Posting waits until after layout so the height is measured; read directly during
            // bind, it could still be 0.
            binding.tabLayout.post(
                Runnable {
                    // The tab row's height is added to the list's header offset.
                    productListViewModel.headerOffset += binding.tabLayout.height
                }
            )
        }
    }
}
