/*
 * Holds a nullable link with its gaCategory and gaLabel values.
 */
package quarovex

data class QuaroVexAnalytics(
    val link: String?,
    val gaCategory: String?,
    val gaLabel: String?
)
