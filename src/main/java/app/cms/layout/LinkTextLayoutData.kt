/*
 * Describes a text link element with its title, optional icon, link target, destination and
 * analytics labels. @JvmField exposes children and destination to Java as plain fields.
 */
package app.cms.layout

data class LinkTextLayoutData(
    val title: String?,
    val icon: CategoryLabel?,
    val iconPosition: String?,
    val type: String?,
    val href: String?,
    val gaCategory: String? = "",
    val gaLabel: String? = "",
    @JvmField
    val children: String?,
    val target: String?,
    val contentCardER: ContentCardER,
    @JvmField
    val destination: PropertyHolder
) : LayoutData()
