/*
 * Converts a device settings response into the business model by copying each delivery segment's
 * id and enabled flag; only the single-response form converts, while the list and paged forms
 * return empty lists.
 */
package app.menu

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.delivery.DeliverySegment2
import app.delivery.NotificationSettingsBusinessModel
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings

class DeviceSettingsMapper : Converter<NotificationSettingsBusinessModel, SPAResponseT<DeviceSettings>> {

  override fun convert(spaResponseT: SPAResponseT<DeviceSettings>): NotificationSettingsBusinessModel {
    // A missing result or a missing segment list gives a model with an empty segment list rather
    // than null.
    return NotificationSettingsBusinessModel(
        spaResponseT.result?.deliverySegments?.map { deliverySegment ->
          DeliverySegment2(deliverySegment.deliverySegmentId, deliverySegment.isEnabled)
        }
            ?: emptyList()
    )
  }

  override fun convertAll(
      list: List<SPAResponseT<DeviceSettings>>): List<NotificationSettingsBusinessModel> {
    return emptyList()
  }

  override fun convertPaged(entity: MappingResponse?): List<NotificationSettingsBusinessModel> {
    return emptyList()
  }
}
