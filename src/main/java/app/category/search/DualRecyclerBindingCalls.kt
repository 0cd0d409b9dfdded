package app.category.search

import androidx.recyclerview.widget.RecyclerView
import app.binding.DualRecyclerBinding

/*
 * The two lists of fragment_new_category_content (bound by DualRecyclerBinding, list_category at
 * index 1 and list_sub_category at index 2) under the names the category fragment reads.
 */
val DualRecyclerBinding.listCategory: RecyclerView
    get() = firstRecyclerView

val DualRecyclerBinding.listSubCategory: RecyclerView
    get() = secondRecyclerView
