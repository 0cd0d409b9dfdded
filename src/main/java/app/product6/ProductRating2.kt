package app.product6

/**
 * totalCountLabel sits outside the constructor, so equals ignores it and copy recomputes it. For
 * example, 1000 gives "999+" and 999 gives "999".
 */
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

    // Counts above 999 are shown as "999+".
    val totalCountLabel: String = if (totalCount > 999) "999+" else totalCount.toString()

    override fun toString(): String {
        return "ProductRating(average=$average, totalCount=$totalCount, fit=$fit" +
                ", starOneCount=$starOneCount, starTwoCount=$starTwoCount" +
                ", starThreeCount=$starThreeCount, starFourCount=$starFourCount" +
                ", starFiveCount=$starFiveCount)"
    }
}
