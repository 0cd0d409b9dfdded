/*
 * Groups CMS promotional messages for the cart, iMark and modal slots, each null when absent.
 */
package app.product6

data class CmsPromotionalMessage (
    val cartMessage: List<CmsPromotionalMessageBody2>? = null,
    val iMark: CmsPromotionalMessageBody2? = null,
    val modal: List<CmsPromotionalMessageBody2>? = null
    )
