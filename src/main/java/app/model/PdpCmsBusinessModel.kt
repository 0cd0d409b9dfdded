/*
 * Holds a list of PdpCmsItems entries, any of which may be null.
 */
package app.model

data class PdpCmsBusinessModel (
    val items: List<PdpCmsItems?>
)
