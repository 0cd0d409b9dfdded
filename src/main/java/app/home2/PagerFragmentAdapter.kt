/*
 * Serves a fixed list of prebuilt fragments to ViewPager2 by position, hosted in the parent
 * fragment's child manager and lifecycle.
 */
package app.home2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter(val fragments: List<Fragment>, fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    override fun createFragment(position: Int) = fragments[position]

    override fun getItemCount() = fragments.size
}
