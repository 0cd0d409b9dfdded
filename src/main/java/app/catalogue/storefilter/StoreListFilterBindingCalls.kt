package app.catalogue.storefilter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductListBinding7

/*
 * The views of dialog_store_list_filter (bound by SearchResultsBinding2, a ProductListBinding7)
 * under the names the store filter dialog reads: the whole layout, the header above the list
 * (headerView, held in footerLayout), the action row below it (footerView, held in contentLayout),
 * the list of filter sections and the snackbar's place (snackbarView).
 */
val ProductListBinding7.storeListFilter: ConstraintLayout
    get() = rootLayout

val ProductListBinding7.tlFilterTypes: ConstraintLayout
    get() = footerLayout

val ProductListBinding7.llActions: ConstraintLayout
    get() = contentLayout

val ProductListBinding7.rvList: RecyclerView
    get() = list

val ProductListBinding7.snackbarView: CoordinatorLayout
    get() = coordinator
