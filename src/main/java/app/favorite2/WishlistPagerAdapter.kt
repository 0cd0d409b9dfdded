/*
 * Supplies the wishlist's single pager page, a product list fragment titled with the product
 * string.
 */
package app.favorite2

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorritor.my.catalogue.R

class WishlistPagerAdapter(fm: FragmentManager, private val resources: Resources) : FragmentPagerAdapter(fm) {

    override fun getCount() = 1

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so the
     * list fragment is not rebuilt on each page switch.
     */
    override fun getItem(position: Int): Fragment = FavoriteProductListFragment()

    override fun getPageTitle(position: Int): CharSequence = resources.getString(R.string.text_product)
}
