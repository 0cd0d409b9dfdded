package app.productlist2

import app.search3.ProductTabList

/** A tab's label under the name the tab screens use. */
val ProductTabList.TabItem.name: String get() = tabName

/** The screen a pickup tab is tracked as: its target key. */
val ProductTabList.TabItem.screenName: String? get() = targetKey
