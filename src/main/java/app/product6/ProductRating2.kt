/*
 * Holds a product's rating summary: its average, its total count, a fit score and a count for each
 * star level. The secondary constructor takes a nullable average and fit and turns null into 0f,
 * so every instance has non-null values. totalCountLabel is computed once at construction; a count
 * of 999 stays "999", and 1000 becomes "999+".
 */
package app.product6

data class ProductRating2(
    val average: Float,
    val totalCount: Int,
    val fit: Float,
    val starOneCount: Int,
    val starTwoCount: Int,
    val starThreeCount: Int,
    val starFourCount: Int,
    val starFiveCount: Int
) {
    /**
     * A rating as the cache mappers name its parts; a missing average or fit rating counts as 0.
     */
    constructor(
        averageRating: Float?,
        ratingCount: Int,
        fitRating: Float?,
        oneRateCount: Int,
        twoRateCount: Int,
        threeRateCount: Int,
        fourRateCount: Int,
        fiveRateCount: Int
    ) : this(
        averageRating ?: 0f, ratingCount, fitRating ?: 0f,
        oneRateCount, twoRateCount, threeRateCount, fourRateCount, fiveRateCount
    )

    // Counts above 999 are shown as "999+".
    val totalCountLabel: String = if (totalCount > 999) "999+" else totalCount.toString()

    /**
     * The label reads ProductRating without the 2, and totalCountLabel is left out because it
     * derives from totalCount.
     */
    override fun toString(): String {
        return "ProductRating(average=$average, totalCount=$totalCount, fit=$fit" +
                ", starOneCount=$starOneCount, starTwoCount=$starTwoCount" +
                ", starThreeCount=$starThreeCount, starFourCount=$starFourCount" +
                ", starFiveCount=$starFiveCount)"
    }
}
