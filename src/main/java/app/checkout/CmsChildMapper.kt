package app.checkout

import app.cache.MappingResponse
import app.collections.ListUtils
import app.data.mapping.Converter
import app.model.TickerBusinessModel
import com.quamenix.data.cms.entity.CmsInfoChildren

class CmsChildMapper: Converter<CmsInfoChildren, TickerBusinessModel> {
	private fun toChildItem(source: CmsInfoChildren) =
		TickerBusinessModel(source.url, source.messageOne, "", "")
	override fun convert(source: CmsInfoChildren) = toChildItem(source)
	override fun convertAll(sources: List<CmsInfoChildren>) = sources.map { toChildItem(it) }
	/**
	 * Produces a one-element list from the cast response.
	 */
	override fun convertPaged(response: MappingResponse<CmsInfoChildren>) =  ListUtils.singleton(toChildItem(response as CmsInfoChildren))
}
