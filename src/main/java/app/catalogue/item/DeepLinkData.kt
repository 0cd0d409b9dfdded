/*
 * Holds a deep link's scheme and title plus three optional flags, and passes null to BaseProperty.
 */
package app.catalogue.item

class DeepLinkData(
    val scheme: String,
    val title: String,
    val requiresLogin: Boolean? = null,
    val openInApp: Boolean? = null,
    val openInBrowser: Boolean? = null,
) : BaseProperty(null)
