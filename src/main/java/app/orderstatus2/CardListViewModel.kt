package app.orderstatus2

/**
 * An order's total: the amount, and the text the API formats for display.
 */
data class CardListViewModel(
    val amount: Double,
    val display: Display
) {
    data class Display(val text: String)
}
