/*
 * Pager adapter that turns a list of suggestion tabs into one SuggestionListFragment page per tab,
 * titled from the tab's string resource. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page is resumed.
 */
package app.search.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.search.mapper.SearchSuggestionTab

class TabPagerAdapter(
    private val context: Context,
    fm: FragmentManager
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var tabItems: List<SearchSuggestionTab> =
        emptyList()

    override fun getCount(): Int = tabItems.size

    override fun getPageTitle(position: Int) =
        context.getString(tabItems[position].titleRes)

    override fun getItem(position: Int): Fragment =
        SuggestionListFragment.newInstance(tabItems[position].listType)

    /**
     * The list starts empty. Replacing it and notifying rebuilds the count, titles and pages.
     */
    fun setTabItems(newTabItems: List<SearchSuggestionTab>) {
        tabItems = newTabItems
        notifyDataSetChanged()
    }
}
