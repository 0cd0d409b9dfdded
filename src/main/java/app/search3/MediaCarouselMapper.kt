/*
 * Builds a CategoryBannerBusinessModel of BannerItems from a CmsInfo. The first pass reads the
 * items of the first body that holds MediaCarousel content and takes each item's first content
 * child src. Only if that yields no items does a second pass read Link content, taking the first
 * child's src. findContentsByType chooses the body for each pass. Protocol-relative sources get an
 * https prefix, and the list conversions throw.
 */
package app.search3

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.productlist.BannerItem
import app.productlist.CategoryBannerBusinessModel
import com.quamenix.data.cms.entity.CmsInfo
import com.quamenix.data.cms.entity.CmsInfoBody
import com.quamenix.data.cms.entity.CmsInfoContent
import com.quamenix.data.cms.entity.CmsInfoResult

class MediaCarouselMapper : Converter {
    override fun convert(rawData: Any): Any {
        // The cast throws if rawData is not a CmsInfo. A null result means both passes find
        // nothing, and an empty model is returned.
        val cmsInfo = rawData as CmsInfo
        val result = cmsInfo.result
        val items = ArrayList<BannerItem>()

        // 1. Try MediaCarousel content type
        val mediaCarousels = findContentsByType("MediaCarousel", result)
        // Items whose first child has a missing or blank src are skipped, so a carousel can add
        // nothing and trigger the fallback.
        mediaCarousels?.forEach { content ->
            content.items?.forEach { item ->
                val firstChild = item.content?.firstOrNull()
                val src = firstChild?.src
                if (!src.isNullOrBlank()) {
                    val resolvedSrc = if (src.startsWith("//")) "https:$src" else src
                        ?: ""
                    items.add(
                        BannerItem(
                            banner = resolvedSrc,
                            action = item.url ?: "",
                            categoryId = item.gaCategory ?: "",
                            subCategoryId = item.gaLabel ?: ""
                        )
                    )
                }
            }
        }

        // 2. Fallback: try Link type → children → first child src
        if (items.isEmpty()) {
            // Runs only when the first pass added zero items, and searches the whole result again
            // from its first body.
            val links = findContentsByType("Link", result)
            links?.forEach { content ->
                val firstChild = content.children?.firstOrNull()
                val src = firstChild?.src
                if (!src.isNullOrBlank()) {
                    val resolvedSrc = if (src.startsWith("//")) "https:$src" else src
                        ?: ""
                    items.add(
                        BannerItem(
                            banner = resolvedSrc,
                            action = content.url ?: "",
                            categoryId = content.gaCategory ?: "",
                            subCategoryId = content.gaLabel ?: ""
                        )
                    )
                }
            }
        }

        // The list is empty when neither pass found a usable source.
        return CategoryBannerBusinessModel(uiItems = items)
    }

    /**
     * Both list conversions always throw; only convert is supported.
     */
    override fun convertAll(entities: List<Any>): List<Any> {
        throw UnsupportedOperationException("undefined")
    }

    override fun convertPaged(entity: MappingResponse): List<Any> {
        throw UnsupportedOperationException("undefined")
    }

    companion object {
        /**
         * Finds the first [CmsInfoBody] whose content contains items of [typeValue]
         * and returns those [CmsInfoContent] entries that match the type.
         */
        fun findContentsByType(
            typeValue: String,
            result: CmsInfoResult?
        ): List<CmsInfoContent>? {
            // Bodies with no matching content yield null and are passed over. With bodies holding
            // 0, 2 and 1 matches, the 2 matches of the second body are returned. A null result, a
            // null body list or no matches at all gives null.
            return result?.body?.firstNotNullOfOrNull { body ->
                body?.content?.filter { it._type == typeValue }?.takeIf { it.isNotEmpty() }
            }
        }
    }
}
