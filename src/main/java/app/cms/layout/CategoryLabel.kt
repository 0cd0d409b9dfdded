package app.cms.layout

/**
 * The icon a CMS link text shows beside its title: a store icon, or none.
 */
enum class CategoryLabel {
    STORE,
    NIL
}
