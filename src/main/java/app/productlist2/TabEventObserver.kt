package app.productlist2

/** Moves the tab screen's pager to each page the tab view model asks for. */
class TabEventObserver(private val fragment: ProductListTabFragment) : (Int) -> Unit {
    override fun invoke(page: Int) {
        fragment.selectPage(page)
    }
}
