/*
 * Orders delivery segments by setting code: id 2 (message) gives 1, id 1 (news) gives 2 and any
 * other id 3, so ids 4, 1, 2 sort as 2, 1, 4.
 */
package app.menu

import app.delivery.DeliverySegment2

class DeliverySegmentComparator<T>(val viewModel: NotificationSettingsViewModel) :
  Comparator<Any> {

  override fun compare(a: Any, b: Any): Int {
    return compareValues(
        NotificationSettingsViewModel.toSettingCode((a as DeliverySegment2).deliverySegmentId),
        NotificationSettingsViewModel.toSettingCode((b as DeliverySegment2).deliverySegmentId)
    )
  }
}
