package com.dorritor.ja.catalogue.databinding

import app.binding.TabbedPagerBinding

/**
 * Binding of layout fragment_product_list_tab: the layout catalogue binds it with HomeTabsBinding, whose generated class stands under the name TabbedPagerBinding.
 */
typealias FragmentProductListTabBinding = TabbedPagerBinding
