/*
 * Wraps a mutable list of campaign names.
 */
package app.product6

data class CampaignName(
    val names: ArrayList<String>,
)
