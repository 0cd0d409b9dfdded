/*
 * Converts recommendation responses into list Items, skipping incomplete entries and filling
 * missing optional values with empty, null or false defaults.
 */
package app.product5

import app.catalogue.item.ProductFlag2
import app.productlist.Item
import app.productlist.Pld
import app.productlist.SizeOption
import com.quamenix.data.product.entity.RecommendedResponseV1

/**
 * Entries without a price, l1Id or productId are dropped, and the rest keep their order; for
 * example, three responses where one lacks l1Id yield two Items. The image is the main image whose
 * colorDisplayCode matches repColorDisplayCode, else the first main image, else null. Chip images
 * with no url become empty strings.
 */
fun List<RecommendedResponseV1>.toProductItems(): ArrayList<Item> =
    filter { ruItem ->
            ruItem.prices?.price != null &&
                    !ruItem.l1Id.isNullOrEmpty() &&
                    !ruItem.productId.isNullOrEmpty()
        }
        .map { ruItem ->
            Item(
                productId = ruItem.productId ?: "",
                l1id = ruItem.l1Id ?: "",
                repL2Id = null,
                name = ruItem.name,
                price = ruItem.prices?.price ?: 0.0F,
                discounted = ruItem.prices?.discountFlag ?: false,
                currency = ruItem.prices?.currency,
                imageUrl = ruItem.listImages?.main
                    ?.firstOrNull { it.colorDisplayCode == ruItem.repColorDisplayCode }?.url
                    ?: ruItem.listImages?.main?.firstOrNull()?.url,
                colorChip = ruItem.listImages?.chip
                    ?.map { detailImage -> detailImage.url ?: "" } ?: arrayListOf(),
                gender = ruItem.genderName,
                repColorDisplayCode = ruItem.repColorDisplayCode ?: "",
                repColorCode = ruItem.colors?.firstOrNull{ it.displayCode == ruItem.repColorDisplayCode }?.code?:"",
                flags = (ruItem.flags ?: emptyList())
                        .filter { item ->
                            item.code != null && item.name != null
                        }
                        .map { flag ->
                            ProductFlag2.values().first { it.colorRes == if (flag.code != null) {
                                    // Flags missing a code or name are dropped first. Each
                                    // remaining flag becomes the first ProductFlag2 whose colorRes
                                    // matches, and first throws NoSuchElementException when none
                                    // matches, which fails the whole conversion.
                                    app.catalogue.item.ProductFlag2.colorResForType(flag.type)
                                } else {
                                    app.catalogue.item.ProductFlag2.colorResForKey(flag.code)
                                } }
                        },
                sizes = (ruItem.sizes ?: emptyList())
                    .filter { productSize -> productSize.hidden == false }
                    .map { productSize ->
                        SizeOption(
                            sizeCode = productSize.code ?: "",
                            sizeDisplayName = productSize.name ?: ""
                        )
                    },
                rateAverage = ruItem.rating?.average,
                rateCount = ruItem.rating?.count,
                isFavorite = ruItem.colors?.firstOrNull {
                    // The colour matching repColorDisplayCode supplies isFavorite, as it does
                    // repColorCode; with no match these fall back to false and an empty string.
                    // Sizes and plds are kept only when hidden is exactly false, so a null hidden
                    // drops them too.
                    it.displayCode == ruItem.repColorDisplayCode
                }?.isFavorite ?: false,
                priceGroupSequence = ruItem.priceGroupSequence,
                dualPrice = ruItem.prices?.dualDisplayOriginPrice?.displayedPrice(),
                dualPriceCurrency = ruItem.prices?.dualDisplayOriginPrice?.displayedCurrency(),
                storeStockOnly = null,
                pld = (ruItem.plds ?: emptyList()).filter { plds -> plds.hidden == false }.map { plds ->
                    Pld(plds.code ?: "", plds.name ?: "")
                }
            )
        }
        .toCollection(ArrayList())
