/*
 * Pairs a delivery segment id with whether that segment is turned on.
 */
package com.quamenix.data.setting.entity

data class DeliverySegment(
    val deliverySegmentId: Int,
    val isEnabled: Boolean
)
