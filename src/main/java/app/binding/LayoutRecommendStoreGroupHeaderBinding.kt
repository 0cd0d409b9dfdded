package app.binding

/**
 * Binding of layout cell_recommend_store_header, the recommended-store group header: the layout catalogue binds it with ExpandableStoreBinding, whose generated class stands under the name ExpandableBinding2.
 */
typealias LayoutRecommendStoreGroupHeaderBinding = ExpandableBinding2
