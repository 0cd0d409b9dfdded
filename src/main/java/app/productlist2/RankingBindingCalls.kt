package app.productlist2

import androidx.recyclerview.widget.RecyclerView
import app.binding.SwipeRefreshListBinding
import app.home.HomeViewModel
import app.search3.ProductListViewModel2

/** The ranking list's binding: the list's view model, the bottom navigation's and the list view. */
var SwipeRefreshListBinding.uiBinder: ProductListViewModel2?
    get() = listModel
    set(value) = setListModel(value)

var SwipeRefreshListBinding.bottomNavigationViewModel: HomeViewModel?
    get() = sectionModel
    set(value) = setSectionModel(value)

val SwipeRefreshListBinding.productList: RecyclerView
    get() = recyclerView
