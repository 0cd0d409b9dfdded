package app.productsearch.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeScreenBinding

// The filter sheet's views under the names of their layout ids: the binding holds headerView,
// bottomView, sections and snackbarView in these fields.
val HomeScreenBinding.header: View get() = loadingLayout

val HomeScreenBinding.footer: View get() = contentLayout

val HomeScreenBinding.contentView: RecyclerView get() = recyclerView

val HomeScreenBinding.snackbarView: View get() = coordinatorLayout
