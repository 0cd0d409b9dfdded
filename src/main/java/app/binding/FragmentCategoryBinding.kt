package app.binding

/**
 * Binding of layout fragment_category: the layout catalogue binds it with ToolbarBinding6, whose generated class stands under the name ToolbarBinding5.
 */
typealias FragmentCategoryBinding = ToolbarBinding5
