package app.iq

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.iq2.IqConfigBusinessModel
import com.quamenix.data.iq.entity.IqConfig

/**
 * Implementation that translate iq config entity to iq config business model
 *
 */
class IqConfigMapper : Converter<IqConfigBusinessModel, IqConfig> {

  /**
   * Copies icon, bubble and page straight across, with no defaults or checks.
   */
  fun toModel(entity: IqConfig): IqConfigBusinessModel =
    IqConfigBusinessModel(
      entity.icon, entity.bubble, entity.page
    )

  /**
   * The paged form casts its response to IqConfig and throws ClassCastException for any other response.
   */
  override fun convert(entity: IqConfig): IqConfigBusinessModel = toModel(entity)
  override fun convertAll(response: List<IqConfig>): List<IqConfigBusinessModel> =
    response.map { item -> toModel(item) }

  /**
   * A paged response holds a single config, returned as a one-element list.
   */
  override fun convertPaged(response: MappingResponse?): List<IqConfigBusinessModel> =
    listOf(toModel(response as IqConfig))

}
