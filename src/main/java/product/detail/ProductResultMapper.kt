/*
 * Converts a ProductResult entity into a StoreListProductBusinessModel for one product. convert
 * copies the ids and the gender name and builds color-keyed main and chip image maps. It also maps
 * the colors, sizes, plds and each priced SKU into their business types. Only single conversion
 * works; the list and paged conversions throw.
 */
package product.detail

import app.catalogue.StockStatus3 as StockStatus
import app.catalogue.item.ProductFlag2 as FlagColor
import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.ProductColor2
import app.product6.ProductFlag2
import app.product6.ProductPld2
import app.product6.ProductSize2
import app.storelist.model.StoreListProductBusinessModel
import app.storelist.model.StoreProductSku
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductImage
import com.quamenix.data.product.entity.ProductResult

class ProductResultMapper : Converter<StoreListProductBusinessModel, ProductResult> {

    /**
     * Convert the Entity data model object to the domain business model object.
     *
     * @return the converted domain object
     */
    override fun convert(entity: ProductResult): StoreListProductBusinessModel {
        // SKUs without a price are dropped. Each kept SKU gets its price in two fields, a blank
        // currency when none is given, the constant 0 and StockStatus.NG_PRODUCT. A null skus,
        // flags, size or pld becomes an empty list or null rather than failing.
        return StoreListProductBusinessModel(
            entity.l1Id,
            buildColorImageMap(entity.listImages?.main),
            buildColorImageMap(entity.listImages?.chip),
            entity.genderName,
            entity.productId,
            (entity.skus ?: emptyList())
                .filter { null != it.prices?.price }
                .map { s ->
                    StoreProductSku(
                        s.prices?.currency ?: "",
                        if (null != s.color) toColor(s.color) else null,
                        s.l2Id,
                        s.skuCode,
                        s.prices?.price ?: 0.0,
                        s.prices?.price,
                        s.size?.let { ProductSize2(it.code, it.displayCode, it.name, it.hidden) },
                        0,
                        StockStatus.NG_PRODUCT,
                        (s.flags ?: emptyList())
                            .map { f ->
                                ProductFlag2(
                                    f.id, f.code, f.name, f.type,
                                    when (val flagColor = f.flagColor) {
                                        // A flag's own flagColor key picks its color resource;
                                        // without one, the color comes from the flag type.
                                        null -> FlagColor.colorResForType(f.type)
                                        else -> FlagColor.colorResForKey(flagColor)
                                    },
                                    f.description,
                                    f.representative,
                                )
                            },
                        s.pld?.let { ProductPld2(it.code, it.displayCode, it.name, it.hidden) },
                        s.limitedPurchase,
                    )
                },
            entity.colors?.map { c -> toColor(c) },
            entity.sizes?.map { s -> ProductSize2(s.code, s.displayCode, s.name, s.hidden) },
            entity.plds?.map { p -> ProductPld2(p.code, p.displayCode, p.name, p.hidden) },
        )
    }

    /**
     * Not supported; always throws [UnsupportedOperationException].
     */
    override fun convertAll(entities: List<ProductResult>): List<StoreListProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Not supported; always throws [UnsupportedOperationException].
     */
    override fun convertPaged(response: MappingResponse?): List<StoreListProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * A missing color code becomes an empty string and a missing favorite mark becomes false. The
     * other fields pass through unchanged.
     */
    fun toColor(productColor: ProductColor): ProductColor2 {
        return ProductColor2(productColor.code ?: "",
            productColor.displayCode, productColor.filterCode,
            productColor.name, productColor.isFavorite ?: false)
    }

    companion object {
        /** Maps each image's color display code to its URL, skipping images that lack either. */
        @JvmStatic
        fun buildColorImageMap(images: List<ProductImage>?): Map<String, String> {
            // associateBy keeps the last image for a repeated display code. E.g. two main images
            // for code "09" leave only the later URL in the map.
            return (images ?: emptyList())
                .filter { null != it.colorDisplayCode && null != it.url }
                .associateBy({ it.colorDisplayCode!! }, { it.url!! })
        }
    }
}
