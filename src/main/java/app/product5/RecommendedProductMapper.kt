package app.product5

import app.product6.ProductFlag2
import app.productlist.CodeNamePair
import app.productlist.ProductItem2
import app.productlist.SizeOption
import com.quamenix.data.product.entity.RecommendedResponseV1

/**
 * Drops items with no price, no l1Id or no productId, so the empty-string and 0.0F fallbacks below
 * never take effect.
 */
fun List<RecommendedResponseV1>.toProductItems(): ArrayList<ProductItem2> =
    filter { ruItem ->
            ruItem.prices?.price != null &&
                    !ruItem.l1Id.isNullOrEmpty() &&
                    !ruItem.productId.isNullOrEmpty()
        }
        .map { ruItem ->
            ProductItem2(
                productId = ruItem.productId ?: "",
                productL1Id = ruItem.l1Id ?: "",
                l2Id = "",
                productName = ruItem.name,
                priceValue = ruItem.prices?.price ?: 0.0F,
                discountFlag = ruItem.prices?.discountFlag ?: false,
                currency = ruItem.prices?.currency,
                productImageUrl = ruItem.listImages?.main
                    ?.firstOrNull { it.colorDisplayCode == ruItem.repColorDisplayCode }?.url
                    ?: ruItem.listImages?.main?.firstOrNull()?.url,
                productChipImageUrls = ruItem.listImages?.chip
                    ?.map { detailImage -> detailImage.url ?: "" } ?: arrayListOf(),
                genderName = ruItem.genderName,
                originalDisplayCode = ruItem.repColorDisplayCode ?: "",
                originalColorCode = ruItem.colors?.firstOrNull{ it.displayCode == ruItem.repColorDisplayCode }?.code?:"",
                productFlags = (ruItem.flags ?: emptyList())
                        .filter { item ->
                            item.code != null && item.name != null
                        }
                        .map { flag ->
                            ProductFlag2(
                                id = flag.id,
                                code = flag.code,
                                name = flag.name,
                                type = flag.type,
                                colorRes = if (flag.code != null) {
                                    app.catalogue.item.ProductFlag2.colorResForType(flag.type)
                                } else {
                                    app.catalogue.item.ProductFlag2.colorResForKey(flag.code)
                                },
                                description = flag.description,
                                representative = flag.representative
                            )
                        },
                availableSizes = (ruItem.sizes ?: emptyList())
                    .filter { productSize -> productSize.hidden == false }
                    .map { productSize ->
                        SizeOption(
                            sizeCode = productSize.code ?: "",
                            sizeDisplayName = productSize.name ?: ""
                        )
                    },
                rating = ruItem.rating?.average?.toFloat(),
                count = ruItem.rating?.count,
                favorite = ruItem.colors?.firstOrNull {
                    it.displayCode == ruItem.repColorDisplayCode
                }?.isFavorite ?: false,
                badgeText = null,
                dualDisplayOriginPrice = ruItem.prices?.dualDisplayOriginPrice?.displayedPrice(),
                dualDisplayOriginCurrency = ruItem.prices?.dualDisplayOriginPrice?.displayedCurrency(),
                promotionText = null,
                productPlds = (ruItem.plds ?: emptyList()).filter { plds -> plds.hidden == false }.map { plds ->
                    CodeNamePair(plds.code ?: "", plds.name ?: "")
                }
            )
        }
        .toCollection(ArrayList())
