package app.cms.layout

import com.dorritor.my.catalogue.R

/**
 * The icon a CMS link text shows beside its title: a store icon, or none.
 */
enum class CategoryLabel {
    STORE,
    NIL;

    /** The drawable shown beside the title, or null for none. */
    fun getIcon(): Int? = if (this == STORE) R.drawable.ic_contextual_store_locator else null
}

/** What decides a link row's icon: the link's icon kind. */
val LinkTextLayoutData.holder: CategoryLabel? get() = icon
