/*
 * Records a size's coming-soon flag together with its per-code entries.
 */
package app.product6

data class ComingSoonSize(val code: String?, var sizeComingSoonFlag: Boolean?, val plds: MutableMap<String?, ComingSoonPld>?)
