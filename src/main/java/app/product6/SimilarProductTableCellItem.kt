/*
 * Turns a viewing product and its similar products into rows for a comparison table, with one
 * immutable cell item per product. createItems in SimilarProductItemFactory reads the business
 * model and converts the viewing product's first three tags into the reference columns. It then
 * aligns every similar product's tags to those columns by group, filling gaps with "-" tags. Each
 * row also gets derived display data: chip image URLs, a size range text, flags split into price
 * promotions and promotion codes, a multi-buy flag and the site's discount setting. The favorite
 * state lives in an observable field so the UI can toggle it after the item is built.
 */
package app.product6

import app.config.SiteConfig
import app.product5.ProductTag2
import androidx.databinding.ObservableBoolean
import com.quamenix.data.product.entity.ProductImage
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductTag
import com.quamenix.data.product.entity.SalesPriceSummary

/**
 * Row model for one product in the table; the viewing product's row comes first, and tag1..tag3 of
 * every row stand for the viewing product's first three tag groups, in that order, so the columns
 * line up. Because it is a data class, equals, hashCode and copy use only these constructor
 * values, not favorite or sizeText declared in the body.
 */
data class SimilarProductTableCellItem constructor(
    val productId: String?,
    val productGroup: String?,
    val l1Id: String?,
    val colorCode: String?,
    val l2Id: String?,
    val tag1: Tag,
    val tag2: Tag,
    val tag3: Tag,
    val productImage: String?,
    val colorChips: List<String>?,
    val isFavorite: Boolean,
    val sizeRange: List<ProductSize>?,
    val gender: String,
    val name: String,
    val priceSummary: SalesPriceSummary?,
    val pricePromotionList: List<ProductFlag>?,
    val productPromotionText: String?,
    val productType: ProductViewType,
    val isMultiBuy: Boolean,
    val isAvailableDiscount: Boolean
) {

    /**
     * Starts from isFavorite but is separate from it: toggling this observable updates bound views
     * without replacing the item, while isFavorite keeps the initial value, and copy() builds a
     * fresh observable from isFavorite.
     */
    val favorite: ObservableBoolean = ObservableBoolean(isFavorite)
    /**
     * Suffix that carries its own leading separator: sizes [S, M, L] give ", S-L", a single size
     * [M] gives ", M", and a null or empty list gives "". Only the first and last names are used,
     * so the range is right only if the list is already in size order.
     */
    val sizeText = buildString {
        if (!sizeRange.isNullOrEmpty()) {
            append(", ")
            append(
                when {
                    sizeRange != null -> {
                        val size = sizeRange.size
                        // One size yields just its name instead of a range like "M-M".
                        if (size == 0 || size == 1) {
                            sizeRange.firstOrNull()?.name ?: ""
                        } else {
                            "${sizeRange.first().name}-${sizeRange.last().name}"
                        }
                    }
                    else -> null
                }
            )
        }
    }

    /**
     * True when all three columns hold the "-" placeholder, which is the default name of Tag() and
     * of filler tags made for missing groups.
     */
    fun hasNoTags(): Boolean {
        return tag1.name == "-" && tag2.name == "-" && tag3.name == "-"
    }

    /**
     * One tag cell. group is the key used to align cells across rows, and priority is the tag's
     * position in its source list. isMatch is set only for similar products, from the backend's
     * isMatched value, so the viewing row's tags keep false.
     */
    data class Tag constructor(
        val group: String = "",
        val groupName: String = "",
        val name: String = "-",
        val isMatch: Boolean = false,
        val display: Boolean = true,
        val priority: Int = 0
    ) {
        /**
         * Computed once at construction; name is a val, so this stays in step with it.
         */
        val isNameDash: Boolean = (name == "-")

        /**
         * Placeholder tags never match, even when their group equals the requested one, because
         * filler tags keep the group of the missing column.
         */
        fun matchesGroup(group: String): Boolean {
            return !isNameDash && this.group == group
        }

        object TagListFactory {
            /**
             * Keeps at most the first three tags and gives them priorities 0, 1 and 2 in list
             * order. display is true only when the source value is true. An empty input gives an
             * empty list.
             */
            fun fromProductTags(productTagList: List<ProductTag>) =
                productTagList.take(3).mapIndexed { index, tag ->
                    Tag(
                        group = tag.group,
                        groupName = tag.groupName,
                        name = tag.tagName,
                        display = tag.display == true,
                        priority = index
                    )
                } as kotlin.collections.ArrayList<Tag>
        }
    }

    /**
     * Distinguishes the reference row from the rows compared against it.
     */
    enum class ProductViewType {
        VIEWING,
        SIMILAR_PRODUCT
    }

    object SimilarProductItemFactory {
        /**
         * Keeps the codes of flags that are not price flags, joined with ", ": codes X and Y give
         * "X, Y", and a list with only price flags gives "". Price flags go to pricePromotionList
         * instead, so each flag lands in only one of the two outputs.
         */
        fun joinNonPriceFlagCodes(flags: List<ProductFlag>) = flags
            .filter { !it.isPriceFlag() }
            .map { it.code }
            .joinToString(separator = ", ")

        /**
         * Returns the first tag in baseList whose group equals baseTag's group, or a default "-"
         * tag. A null baseTag (the viewing product has fewer than three tags) compares against
         * null, which no group of type String equals, so that column always gets the placeholder.
         */
        fun findTagOrDefault(baseList: List<Tag>, baseTag: Tag?) = baseList
            .firstOrNull { it.group == baseTag?.group } ?: Tag()

        /**
         * Builds the whole table in one pass. The result is empty unless there is a viewing
         * product with at least one tag and at least one similar product; otherwise it is the
         * viewing row followed by one row per similar product, in the model's order. Every row
         * takes isAvailableDiscount from the same config call.
         */
        fun createItems(
            similarProductBusinessModel: SimilarProductBusinessModel,
            featureFlagsConfiguration: SiteConfig
        ): List<SimilarProductTableCellItem> {
            val viewingProduct = similarProductBusinessModel.viewingProduct
            val viewingProductTags = viewingProduct?.tags

            return when {
                // Without viewing tags there are no reference columns to align to, so no rows are
                // produced at all.
                viewingProduct != null && !viewingProductTags.isNullOrEmpty() -> {
                    val similarProducts = similarProductBusinessModel.similarProductItems
                    // A viewing product alone is not shown; the table needs something to compare
                    // it with.
                    return if (similarProducts.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        // The viewing row is added first, so it always sits at index 0, ahead of
                        // the similar rows.
                        buildList {
                            // Create viewing product item.
                            val baseTags = Tag.TagListFactory.fromProductTags(viewingProductTags)
                            // When the viewing product has fewer than three tags, the missing
                            // positions become "-" placeholders, so hasNoTags and the column
                            // layout still work.
                            val baseTag1 = baseTags.getOrNull(0) ?: Tag()
                            val baseTag2 = baseTags.getOrNull(1) ?: Tag()
                            val baseTag3 = baseTags.getOrNull(2) ?: Tag()
                            add(
                                SimilarProductTableCellItem(
                                    productId = viewingProduct.productId,
                                    productGroup = null,
                                    l1Id = viewingProduct.l1Id,
                                    colorCode = viewingProduct.repColorCode,
                                    l2Id = viewingProduct.l2Id,
                                    tag1 = baseTag1,
                                    tag2 = baseTag2,
                                    tag3 = baseTag3,
                                    productImage = viewingProduct.productImage,
                                    colorChips = viewingProduct.colorChip
                                        ?.let { colors ->
                                            val chipImages = colors.mapNotNull getImage@{ color ->
                                                val viewingImages = viewingProduct.images
                                                // Rebuilds a map from color display code to chip URL
                                                // for each color and picks the entry for this chip.
                                                // Colors with no chip image are dropped by
                                                // mapNotNull rather than kept as blanks.
                                                return@getImage viewingImages
                                                    ?.chip
                                                    ?.associateBy(
                                                        ProductImage::colorDisplayCode,
                                                        ProductImage::url
                                                    )
                                                    ?.get(color.displayCode)
                                            }
                                            // Collapses duplicate URLs. If no URL was found (an
                                            // empty list also passes all) or every URL is empty,
                                            // colorChips becomes null instead of an empty list.
                                            val chipImagesFiltered = chipImages
                                                .distinct()
                                                .takeIf { !it.all { it.isEmpty() } }
                                                ?: return@let null

                                            // Also looks up the representative color's chip; if
                                            // there is none, the filtered list is used as is.
                                            viewingProduct.images
                                                ?.chip
                                                ?.associateBy(
                                                    ProductImage::colorDisplayCode,
                                                    ProductImage::url
                                                )
                                                ?.get(viewingProduct.repColorCode)
                                                ?.let {
                                                    // Adds the representative color's chip at the end
                                                    // unless it is already present: [a, b] with rep b
                                                    // stays [a, b], and with rep c it becomes [a, b, c].
                                                    chipImagesFiltered
                                                        .plus(listOf(it))
                                                        .distinct()
                                                }
                                                ?: chipImagesFiltered
                                        },
                                    isFavorite = viewingProduct.isFavorite,
                                    sizeRange = viewingProduct.sizes,
                                    gender = viewingProduct.gender ?: "",
                                    name = viewingProduct.productName ?: "",
                                    priceSummary = viewingProduct.price,
                                    pricePromotionList = viewingProduct.flags?.filter { it.isPriceFlag() },
                                    productPromotionText = viewingProduct.flags
                                        ?.let(SimilarProductItemFactory::joinNonPriceFlagCodes),
                                    productType = ProductViewType.VIEWING,
                                    isMultiBuy = viewingProduct
                                        .flags
                                        ?.any { it.type == ProductTag2.MULTI_BUY.value }
                                        ?: false,
                                    isAvailableDiscount = featureFlagsConfiguration.isDiscountAvailable()
                                )
                            )

                            // Create similar product items list.
                            if (similarProducts.isNotEmpty()) {
                                // productTags below is rebuilt from the viewing tags for every
                                // similar product, so it holds the same groups as baseTags and
                                // gives the reference column order for each row.
                                addAll(
                                    similarProducts.map getItem@{ similarProduct ->
                                        val productTags = Tag.TagListFactory
                                            .fromProductTags(viewingProductTags)

                                        // Tags that highlight matching values.
                                        val tags = productTags
                                            .let { baseList ->
                                                val currentTags = similarProduct.tags.orEmpty()

                                                // Check that all matching values are present.
                                                val tags = if (baseList.size == currentTags.size
                                                    && baseList.all { currentTags
                                                        .any { modifiedTag ->
                                                            modifiedTag.group == it.group
                                                        } }
                                                ) {
                                                    // Fast path: the counts are equal and every
                                                    // reference group is present, so the product's own
                                                    // tags are used in their own order. findTagOrDefault
                                                    // later picks them out into the reference columns.
                                                    currentTags.mapIndexed { index, tag ->
                                                        Tag(
                                                            group = tag.group,
                                                            groupName = tag.groupName,
                                                            name = tag.tagName,
                                                            isMatch = tag.isMatched == true,
                                                            priority = index
                                                        )
                                                    }
                                                } else {

                                                    // Missing values. Fill in with "-" tags.
                                                    val allTags = buildList {
                                                        // Slow path walks the reference tags in order, so
                                                        // the result has exactly one entry per reference
                                                        // column and leaves out tags of groups the viewing
                                                        // product lacks.
                                                        baseList.forEachIndexed { index, baseTag ->
                                                            val newTag = currentTags
                                                                .find { modifiedTag ->
                                                                    baseTag.group == modifiedTag.group
                                                                }

                                                            // A group the similar product lacks becomes a "-"
                                                            // tag that keeps the group, so findTagOrDefault
                                                            // still finds it for that column. Example: reference
                                                            // groups [A, B, C] and product tags [C, A] give [A,
                                                            // B as "-", C].
                                                            val item = if (newTag == null) {
                                                                Tag(
                                                                    baseTag.group,
                                                                    priority = index
                                                                )
                                                            } else {
                                                                // Priority is the reference index, not the tag's
                                                                // position in the product's own list.
                                                                Tag(
                                                                    group = newTag.group,
                                                                    groupName = newTag.groupName,
                                                                    name = newTag.tagName,
                                                                    isMatch = newTag.isMatched == true,
                                                                    priority = index
                                                                )
                                                            }
                                                            add(item)
                                                        }
                                                    }
                                                    // Priorities were assigned as 0, 1, 2 in insertion
                                                    // order, so this sort keeps the reference order.
                                                    allTags.sortedBy {
                                                        it.priority
                                                    }
                                                }

                                                return@let tags
                                            }

                                        // Find matching tags.
                                        val sameCategoryTag1 = findTagOrDefault(
                                            tags,
                                            productTags.getOrNull(0)
                                        )
                                        // Each column is looked up by the viewing tag group at
                                        // that position, so tag1..tag3 of every row refer to the
                                        // same groups as the viewing row, whatever order the
                                        // product's tags came in.
                                        val sameCategoryTag2 = findTagOrDefault(
                                            tags,
                                            productTags.getOrNull(1)
                                        )
                                        val sameCategoryTag3 = findTagOrDefault(
                                            tags,
                                            productTags.getOrNull(2)
                                        )

                                        // Unlike the viewing row, productGroup is filled from the
                                        // similar product's priceGroup. isMultiBuy is true when
                                        // any flag's type equals the multi-buy value, and null
                                        // flags give false.
                                        return@getItem SimilarProductTableCellItem(
                                            productId = similarProduct.productId,
                                            productGroup = similarProduct.priceGroup,
                                            l1Id = similarProduct.l1Id,
                                            colorCode = similarProduct.repColorCode,
                                            l2Id = similarProduct.l2Id,
                                            tag1 = sameCategoryTag1,
                                            tag2 = sameCategoryTag2,
                                            tag3 = sameCategoryTag3,
                                            productImage = similarProduct.productImage,
                                            colorChips =
                                            similarProduct.colorChip?.let { chipList ->
                                                chipList
                                                    .filter {
                                                        // Skip hidden colors.
                                                        it.hidden == false
                                                    }
                                                    .let { filteredChipList ->
                                                        val chipImages = filteredChipList
                                                            .map { color ->
                                                                return@map similarProduct
                                                                    .images
                                                                    ?.chip
                                                                    ?.get(color.displayCode) ?: ""
                                                            }

                                                        // Here chips keep their positions: a visible color
                                                        // without an image maps to "" instead of being
                                                        // dropped. Hidden colors, including those whose
                                                        // hidden value is null, are left out beforehand.
                                                        return@let when {
                                                            // No visible color with an image, or no visible
                                                            // colors at all, means no chip row.
                                                            chipImages.all { it.isEmpty() } -> null
                                                            else -> {
                                                                // Appends the representative color's chip and drops
                                                                // duplicates, as for the viewing row.
                                                                similarProduct
                                                                    .images
                                                                    ?.chip
                                                                    ?.get(
                                                                        similarProduct.repColorCode
                                                                    )
                                                                    ?.let {
                                                                        chipImages
                                                                            .plus(listOf(it))
                                                                            .distinct()
                                                                    }
                                                            }
                                                        }
                                                    }
                                            },

                                            isFavorite = similarProduct.isFavorite,
                                            sizeRange = similarProduct.sizes,
                                            gender = similarProduct.gender ?: "",
                                            name = similarProduct.productName ?: "",
                                            priceSummary = similarProduct.price,
                                            pricePromotionList = similarProduct
                                                .flags
                                                ?.filter { it.isPriceFlag() },
                                            productPromotionText = similarProduct.flags
                                                ?.let(SimilarProductItemFactory::joinNonPriceFlagCodes),
                                            productType = ProductViewType.SIMILAR_PRODUCT,
                                            isMultiBuy = similarProduct
                                                .flags
                                                ?.any { it.type == ProductTag2.MULTI_BUY.value }
                                                ?: false,
                                            isAvailableDiscount =
                                                featureFlagsConfiguration.isDiscountAvailable()
                                        )
                                    })
                            }
                        }
                    }
                }
                else -> emptyList()
            }
        }
    }
}
