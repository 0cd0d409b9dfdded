/*
 * Turns each product model for the watched product into color groups, each with its size list and
 * an image, stores them on the view model and signals colorSubject. The color list in pendingItems
 * is built only when it is empty, so later models rebuild the sizes for the existing colors.
 * Colors left with no sizes are kept out of colorGroups.
 */
package app.favorites3

import app.config.SharedHolder
import app.product6.ProductBusinessModel

class ProductUpdateHandler(private val presenter: FavoriteViewModel, private val productId: String): (ProductBusinessModel) -> Unit {
    override fun invoke(p1: ProductBusinessModel) {
        // Models for any other product are ignored entirely.
        if (p1.productId == productId) {
            presenter.product = p1

            if (presenter.pendingItems.isEmpty()) {
                var representativeColorCode: String? = null
                // Skus without a color display code are dropped, so color is never null after this
                // filter.
                val colorItems = p1.skus?.filter {
                    it.color?.displayCode != null
                }?.map {
                    val color = it.color
                    // Only representative skus set this, and the last one seen wins.
                    if (it.isRepresentative) representativeColorCode = color?.code
                    FavoriteColorItem(color?.name, color?.code.orEmpty(),
                        color?.displayCode.orEmpty(), color?.hidden ?: true)
                }

                // distinct compares name, code, displayCode and hidden, so skus sharing a color
                // collapse to one item; a null hidden defaults to true and is filtered out.
                val filteredColorItems = colorItems.orEmpty().distinct().filter { !it.hidden }
                val sortedColorItems = filteredColorItems.sortedWith(ColorItemComparator<Any>())
                val selectedColorItem = sortedColorItems.firstOrNull { it.code == representativeColorCode }

                presenter.pendingItems.apply {
                    clear()
                    addAll(sortedColorItems)
                }
            }

            val items = presenter.pendingItems.map { colorItem ->
                val sizeItems = presenter.product?.skus?.filter {
                    // A size belongs to a color when the sku's color code matches and the size has
                    // a display code.
                    it.color?.code == colorItem.code && it.size?.displayCode != null
                }?.map {
                    val size = it.size
                    // Map PLD info to FavoritePldItem
                    val pldItem = it.detailInfo?.let { pld ->
                        if (pld.displayCode != null && pld.hidden == false) {
                            // Only shown when PLD info has a display code and hidden is exactly
                            // false.
                            FavoritePldItem(
                                name = pld.name,
                                code = pld.code.orEmpty(),
                                displayCode = pld.displayCode,
                                hidden = pld.hidden ?: false,
                                isFavorite = it.isFavorite
                            )
                        } else null
                    }

                    FavoriteSizeItem(size?.name,
                        size?.code.orEmpty(),
                        size?.displayCode.orEmpty(),
                        it.isFavorite,
                        size?.hidden ?: true,
                        pldItem
                    )
                }
                    ?.sortedWith(SizeItemComparator<Any>())
                val visibleSizeItems = sizeItems?.filter { !it.hidden }
                // A lone size stays listed even when hidden
                val sortedSizeItems = if (visibleSizeItems.isNullOrEmpty() && sizeItems != null && sizeItems.size == 1)
                    sizeItems
                else visibleSizeItems.orEmpty()

                val mutableSizeItems = arrayListOf<FavoriteSizeItem>().apply {
                    addAll(sortedSizeItems)
                }

                val mainImageUrl = presenter.product?.mainImages?.let { images ->
                    if (images.isNotEmpty()) {
                        // Looks up the image by the color's display code, falling back to the
                        // first map value's URL; an empty map gives null.
                        images[colorItem.displayCode]?.imageUrl ?: images.values.firstOrNull()?.imageUrl
                    } else null
                }

                FavoriteSelectionItem(colorItem, mutableSizeItems, mainImageUrl)
            }
            presenter.colorGroups.apply {
                clear()
                addAll(items.filter { it.sizeList.isNotEmpty() })
            }
            // The signal is sent after colorGroups is refilled, so observers read the new list.
            presenter.colorSubject.onNext(SharedHolder)
        }
    }
}
