/*
 * Supplies one ProductListFragment per tab, building its arguments from the matching TabItem plus
 * the adapter-wide search kind, category flag and store selection scenario. The pager calls
 * setPrimaryItem many times for the same page; the adapter remembers the last position and
 * notifies the listener only when it changes. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page's fragment reaches the resumed state.
 */
package app.productlist2

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding2.isNotNullOrEmpty
import app.search.mapper.SuggestType
import app.search3.ProductTabList
import app.store3.StoreKeySet

class ProductTabAdapter(
    fm: FragmentManager,
    private val searchKind: SuggestType?,
    private val tabItems: List<ProductTabList.TabItem>,
    private val isCategory: Boolean,
    private val storeSelectionScenario: StoreKeySet
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * May stay null, in which case page changes go unreported.
     */
    var listener: OnPageSelectedListener? = null

    fun setTabListener(listener: OnPageSelectedListener) {
        this.listener = listener
    }
    /**
     * -1 means no page has been primary yet, so the first setPrimaryItem call always notifies.
     */
    private var currentPosition = -1

    override fun getCount(): Int {
        return tabItems.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabItems[position].tabName
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (position != currentPosition) {
            currentPosition = position
            listener?.onPageSelected(position)
        }
    }

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so the
     * arguments are fixed when the fragment is first created.
     */
    override fun getItem(position: Int): Fragment {
        val genderKey = tabItems[position].genderKey
        val classKey = tabItems[position].classKey
        val categoryKey = tabItems[position].categoryKey
        // Uses the deepest level whose keys are all non-empty: gender men, class tops, category
        // shirts gives v2/men/tops/shirts; no category key gives v2/men/tops; a missing gender or
        // class gives null.
        val classPath = if (genderKey.isNotNullOrEmpty() && classKey.isNotNullOrEmpty() && categoryKey.isNotNullOrEmpty()) {
            buildString {
                append("v2/")
                append(genderKey)
                append("/")
                append(classKey)
                append("/")
                append(categoryKey)
            }
        } else if (genderKey.isNotNullOrEmpty() && classKey.isNotNullOrEmpty()) {
            "v2/" + genderKey + "/" + classKey
        } else {
            null
        }
        val productListFragment = ProductListFragment()
        val bundle = Bundle()
        // search_kind, target_key and the id and category keys are written only when present,
        // while the filter strings and classPath are always written, possibly as null.
        if (searchKind != null)
            bundle.putSerializable("search_kind", searchKind)
        tabItems[position].targetKey?.let {
            bundle.putString("target_key", it)
        }
        tabItems[position].genderId?.let { bundle.putInt("genderId", it) }
        tabItems[position].classId?.let { bundle.putInt("classId", it) }
        tabItems[position].categoryId?.let { bundle.putInt("categoryId", it) }
        tabItems[position].category?.let { bundle.putString("category", it) }
        bundle.putInt("position", position)
        // isCategory decides the screen context: true gives Category and false gives Other.
        bundle.putString("screenContext", if (isCategory) "Category" else "Other")
        bundle.putParcelable("store_selection_scenario", storeSelectionScenario)
        bundle.putString("colorFilter", tabItems[position].colorFilter)
        bundle.putString("flagFilter", tabItems[position].flagFilter)
        bundle.putString("sizeFilter", tabItems[position].sizeFilter)
        bundle.putString("sortFilter", tabItems[position].sortFilter)
        bundle.putString("priceFilter", tabItems[position].priceFilter)
        bundle.putString("classPath", classPath)
        productListFragment.arguments = bundle
        return productListFragment
    }

    interface OnPageSelectedListener {
        fun onPageSelected(position: Int)
    }
}
