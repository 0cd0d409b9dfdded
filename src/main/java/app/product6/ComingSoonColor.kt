/*
 * Holds a colour's code, a mutable coming-soon flag and its sizes keyed by nullable strings.
 */
package app.product6

data class ComingSoonColor(
    val code: String?,
    var colorComingSoonFlag: Boolean?,
    val sizes: MutableMap<String?, ComingSoonSize>?
)
