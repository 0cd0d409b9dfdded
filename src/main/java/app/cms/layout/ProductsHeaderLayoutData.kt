package app.cms.layout

/**
 * The header over a CMS product list: its title and subtitle, whether the subtitle shows
 * ([enable]), whether the title shows and can be tapped ([clickable]), and the button the tap
 * opens ([action]).
 */
data class ProductsHeaderLayoutData(
    val title: String?,
    val subtitle: String?,
    val enable: Lazy<Boolean>,
    val clickable: Lazy<Boolean>,
    val action: Lazy<ButtonWithModalLayoutData>
) : LayoutData()
