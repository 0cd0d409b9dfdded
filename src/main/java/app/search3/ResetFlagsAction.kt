/*
 * Zero-argument callback that reapplies filters on ProductRankingListUseCaseImpl without a forced
 * refresh. It passes the product, colour and placement captured at construction and the two
 * nullable flags.
 */
package app.search3

class ResetFlagsAction(
    private val viewModel: ProductRankingListUseCaseImpl,
    private val productCode: String,
    private val colorCode: String,
    private val placement: String,
    private val simpleSize: Boolean?,
    private val netOnly: Boolean?
) : () -> Unit {
    override fun invoke() {
        viewModel.applyFilters(
            forceRefresh = false,
            netOnlyFilterApplied = simpleSize,
            shortageFilterApplied = netOnly,
            productCode = productCode,
            colorCode = colorCode,
            placement = placement
        )
    }
}
