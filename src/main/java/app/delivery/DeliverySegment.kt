/*
 * Holds a delivery segment's numeric id and whether it is enabled.
 */
package app.delivery

data class DeliverySegment(
  val deliverySegmentId: Int,
  val isEnabled: Boolean
)
