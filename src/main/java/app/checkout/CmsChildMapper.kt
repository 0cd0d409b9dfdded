/*
 * Converts CMS child entries into ticker models using the url and first message. Missing values
 * become empty strings, and the last two fields are always empty.
 */
package app.checkout

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.model.TickerBusinessModel
import com.quamenix.data.cms.entity.CmsInfoChildren

class CmsChildMapper: Converter<TickerBusinessModel, CmsInfoChildren> {
	private fun toChildItem(source: CmsInfoChildren) =
		TickerBusinessModel(source.url.orEmpty(), source.messageOne.orEmpty(), "", "")
	override fun convert(source: CmsInfoChildren) = toChildItem(source)
	override fun convertAll(sources: List<CmsInfoChildren>) = sources.map { toChildItem(it) }
	/**
	 * The paged form casts the response itself to CmsInfoChildren, so any other response type
	 * throws.
	 */
	override fun convertPaged(response: MappingResponse?) =  listOf(toChildItem(response as CmsInfoChildren))
}
