/*
 * Converts a version-one review response into a ProductQuery holding the mapped review items, the
 * total and an optional rating summary. A missing result gives an empty item list with a null
 * total and a null rating. Only single conversion is supported; the list and paged forms throw.
 */
package app.backinstock.viewmodel

import app.backinstock.model.ProductQuery
import app.backinstock.model.RateCounts
import app.backinstock.model.RatingSummary
import app.backinstock.model.ReviewItem
import app.cache.MappingResponse
import app.data.mapping.Converter
import com.quamenix.data.review.entity.ReviewV1

class ReviewV1Mapper : Converter<ProductQuery, ReviewV1> {
	override fun convert(source: ReviewV1): ProductQuery {
		// ageRange is stored as the enum ordinal and gender as the enum name, and height reuses
		// the fit value. id, bvId, ageGroup and helpfulCount are null, and all three boolean flags
		// are false.
		val items = source.result?.items.orEmpty().map { entity ->
			ReviewItem(
				comment = entity.comment,
				ageRange = entity.ageRange?.ordinal,
				fitRating = entity.fit,
				gender = entity.gender?.name,
				location = entity.location,
				nickname = entity.name,
				rating = entity.rate,
				title = entity.title,
				submissionTime = entity.createData,
				id = null,
				bvId = null,
				height = entity.fit,
				size = entity.purchasedSize,
				ageGroup = null,
				heightRange = entity.heightRange,
				weightRange = entity.weightRange,
				footSize = entity.footSize,
				helpfulCount = null,
				isLikeable = false,
				isReportable = false,
				isRetailProvided = false
			)
		}
		val total = source.result?.total

		val rating = source.result?.rating?.let { entity ->
			val rateCount = entity.rateCount?.let { RateCounts(it.one, it.two, it.three, it.four, it.five) }
			RatingSummary(entity.average, entity.count, entity.fit, rateCount)
		}

		return ProductQuery(items, total, rating)
	}

	override fun convertAll(sources: List<ReviewV1>): List<ProductQuery> {
		throw UnsupportedOperationException("The operation is not supported.")
	}

	override fun convertPaged(response: MappingResponse?): List<ProductQuery> {
		throw UnsupportedOperationException("The operation is not supported.")
	}
}
