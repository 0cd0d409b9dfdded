/*
 * Converts one ReviewCountsResult into a ProductQueryResult that carries its helpful and
 * report-abuse counts. Only single conversion is supported.
 */
package app.backinstock.viewmodel

import app.backinstock.model.ProductQueryResult
import app.cache.MappingResponse
import app.data.mapping.Converter
import com.quamenix.data.review.entity.ReviewCountsResult

class ReviewCountsMapper : Converter<ProductQueryResult, ReviewCountsResult> {
	/**
	 * The order of the arguments matters: helpfulCount is passed first and reportAbuseCount
	 * second.
	 */
	override fun convert(source: ReviewCountsResult): ProductQueryResult =
		ProductQueryResult(source.helpfulCount, source.reportAbuseCount)

	/**
	 * The list and paged forms both throw UnsupportedOperationException, so callers must use
	 * convert.
	 */
	override fun convertAll(sources: List<ReviewCountsResult>): List<ProductQueryResult> {
		throw UnsupportedOperationException("The operation is not supported.")
	}

	override fun convertPaged(response: MappingResponse?): List<ProductQueryResult> {
		throw UnsupportedOperationException("The operation is not supported.")
	}
}
