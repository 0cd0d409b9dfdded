/*
 * Bundles the device's delivery segment switches with its device hash string.
 */
package com.quamenix.data.setting.entity

data class DeviceSettings(
    val deliverySegments: List<DeliverySegment>,
    val deviceHash: String
)
