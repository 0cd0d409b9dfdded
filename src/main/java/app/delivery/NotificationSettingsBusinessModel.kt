package app.delivery

/**
 * Equality compares the segment lists element by element, in order.
 */
data class NotificationSettingsBusinessModel(
  val deliverySegment: List<DeliverySegment>
) {
  /** The same segments as deliverySegment. */
  val deliverySegments: List<DeliverySegment> get() = deliverySegment
}
