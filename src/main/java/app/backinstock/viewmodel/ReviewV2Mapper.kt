/*
 * Converts a version-two response wrapper into the same ProductQuery shape as the V1 mapper,
 * adding ids, helpful counts and per-item like and report flags. The wrapper's result is cast to
 * ReviewResultV2, so a non-null result of another type throws. Only single conversion is
 * supported.
 */
package app.backinstock.viewmodel

import app.backinstock.model.ProductQuery
import app.backinstock.model.RateCounts
import app.backinstock.model.RatingSummary
import app.backinstock.model.ReviewItem
import app.cache.MappingResponse
import app.data.mapping.Converter
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.review.entity.ReviewResultV2

class ReviewV2Mapper : Converter<ProductQuery, SPAResponseT<*>> {
	override fun convert(source: SPAResponseT<*>): ProductQuery {
		// A null result passes the nullable cast and yields empty items, a null total and a null
		// rating.
		val result = source.result as ReviewResultV2?

		val isAuthorized = result?.isAuthorized == true

		// When the user is authorized, the like and report flags come from each entity; otherwise
		// both are true. submissionTime is parsed from text, so a value such as "abc" becomes
		// null.
		val items = result?.items.orEmpty().map { entity ->
			ReviewItem(
				ageRange = null,
				comment = entity.reviewText,
				fitRating = entity.fitRating,
				gender = entity.gender,
				location = entity.authorLocation,
				nickname = entity.authorNickname,
				rating = entity.rating,
				title = entity.title,
				submissionTime = entity.submissionTime?.toLongOrNull(),
				id = entity.id,
				bvId = entity.bvId,
				height = entity.fitRating,
				size = entity.purchasedSize,
				heightRange = entity.heightRange,
				weightRange = entity.weightRange,
				footSize = entity.footSize,
				ageGroup = entity.ageGroup,
				helpfulCount = entity.helpfulCount,
				isLikeable = if (isAuthorized) entity.userCanLike else true,
				isReportable = if (isAuthorized) entity.userCanReport else true,
				isRetailProvided = entity.isIncentivized
			)
		}
		// The total is read from the pagination block, unlike V1, which reads it from the result
		// itself.
		val total = result?.pagination?.total

		val rating = result?.rating?.let { entity ->
			val rateCount = entity.rateCount?.let { RateCounts(it.one, it.two, it.three, it.four, it.five) }
			RatingSummary(entity.average, entity.count, entity.fit, rateCount)
		}

		return ProductQuery(items, total, rating)
	}

	override fun convertAll(sources: List<SPAResponseT<*>>): List<ProductQuery> {
		throw UnsupportedOperationException("The operation is not supported.")
	}

	override fun convertPaged(response: MappingResponse?): List<ProductQuery> {
		throw UnsupportedOperationException("The operation is not supported.")
	}
}
