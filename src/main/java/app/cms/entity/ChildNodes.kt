package app.cms.entity

/**
 * The layouts of a home body (its JSON "children").
 */
val HomeBodyER.children: List<HomeComponentER>?
    get() = components

/**
 * The child nodes of a layout node (its JSON "children").
 */
val HomeComponentER.children: List<HomeComponentER>?
    get() = components
