package app.renleria

import app.paging.PagingItemFactory
import com.quamenix.design.paging.PagingAdapter

/**
 * A paging adapter in the argument names the style book screen passes: isAutoScroll is the
 * adapter's autoPaging and threshold its pageSize (how many more items each page request asks for).
 */
fun <T> PagingAdapter(itemFactory: PagingItemFactory<T>, isAutoScroll: Boolean, threshold: Int): PagingAdapter<T> =
    com.quamenix.design.paging.PagingAdapter(itemFactory, isAutoScroll, threshold)
