package app.delivery

/**
 * A notification segment and whether it is on, under the name the settings screen uses.
 */
typealias DeliverySegment2 = DeliverySegment
