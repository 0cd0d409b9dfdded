/*
 * Forwards a bottom-navigation tab index to the home view model, sending -1 in place of null.
 */
package app.productlist2

class BottomNavTabSelector(private val fragment: ProductListFragment) : Function1<Int?, Unit> {
    override fun invoke(index: Int?) {
        val adapterIndex = index ?: -1
        fragment.bottomNavigationViewModel.selectPage(adapterIndex)
    }
}
