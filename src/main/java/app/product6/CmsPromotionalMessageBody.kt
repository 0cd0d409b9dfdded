/*
 * Holds a promotional message body: its components plus a content item that may be null.
 */
package app.product6

import app.cms.layout.CmsERItem
import app.cms.layout.ProductIds2

data class CmsPromotionalMessageBody(
        val components: ProductIds2,
        val content: CmsERItem?)
