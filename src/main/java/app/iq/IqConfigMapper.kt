package app.iq

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.iq2.IqConfigBusinessModel
import com.quamenix.data.iq.entity.IqConfig

/**
 * Implementation that translate iq config entity to iq config business model
 *
 */
class IqConfigMapper : Converter {

  /**
   * Copies icon, bubble and page straight across, with no defaults or checks.
   */
  fun toModel(entity: IqConfig): IqConfigBusinessModel =
    IqConfigBusinessModel(
      entity.icon, entity.bubble, entity.page
    )

  /**
   * Each conversion casts to IqConfig and throws ClassCastException for any other response.
   */
  override fun convert(obj: MappingResponse): Any = toModel(obj as IqConfig)
  override fun convertAll(response: List<MappingResponse>): List<Any> =
    response.map { item -> toModel(item as IqConfig) }

  /**
   * A paged response holds a single config, returned as a one-element list.
   */
  override fun convertPaged(response: MappingResponse): List<Any> =
    listOf(toModel(response as IqConfig))

}
