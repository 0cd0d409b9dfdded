package app.notification2

import kh.b_2

/**
 * Every field defaults to null, so a payload that lacks any key still yields an instance.
 */
data class FcmPayloadModel(
    @b_2("message") val message: String? = null,
    @b_2("sound") val sound: String? = null,
    @b_2("m") val messageId: String? = null,
    @b_2("a") val memberId: String? = null,
    @b_2("push_id") val deliveryId: String? = null,
    @b_2("transition") val existTransition: String? = null,
    @b_2("url") val transitionUrl: String? = null,
    @b_2("delivery_id_type") val deliveryIdType: String? = null,
    @b_2("template_name") val templateName: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("body") val body: String? = null,
    @b_2("image_url") val imageUrl: String? = null
)
