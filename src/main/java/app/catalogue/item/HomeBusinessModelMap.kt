/*
 * Keys home models by integer id, together with floating tickers and optional genders.
 */
package app.catalogue.item

data class HomeBusinessModelMap(
    val items: Map<Int, HomeBusinessModel>,
    val floatingTickers: List<MediaBannerFloatingTicker>,
    val genders: List<GenderER>? = null,
) {
    constructor(items: HashMap<Int, HomeBusinessModel>) : this(items, ArrayList(), null)

    /**
     * A missing id gives a model with no items instead of null.
     */
    fun getItemOrEmpty(id: Int) = items[id] ?: HomeBusinessModel(items = emptyList())
}
