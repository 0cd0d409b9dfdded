/*
 * Turns one cached product into a ProductMaterialBusinessModel, replacing missing text with empty
 * strings and marking data older than an hour as expired. Material-specific fields come from the
 * material object when it is present; otherwise a second constructor call fills them with empty
 * values. Only single-item conversion is supported.
 */
package productdetail

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product.ProductMaterialBusinessModel
import com.quamenix.data.product.entity.local.ProductCache

class ProductDetailMapper : Converter<ProductMaterialBusinessModel, ProductCache> {


    override fun convert(entity: ProductCache): ProductMaterialBusinessModel {
        // Takes the first flag marked representative. With no flags, or none marked, the flag
        // code, id and name all become empty strings.
        val flag = entity.flags?.firstOrNull { it.representative }
        // A cachedAt later than now gives a negative period, which counts as not expired.
        val period = System.currentTimeMillis() - entity.cachedAt
        // Expired once 3,600,000 ms have passed since cachedAt; data cached 90 minutes ago is expired,
        // 59 minutes ago is not.
        val isDataExpire = period >= 1000 * 60 * 60L //Expire after 1 hour
        // Without material the detail texts fall back to empty and countries of origin to null.
        entity.material?.let {
            // The return inside let leaves convert, so the call below runs only when material is
            // null. The arguments are positional, so their order must follow the model's
            // constructor.
            return with(it) {
                // The l1Ids joined with ", " are used unless null, empty or blank; then l1Id
                // stands in.
                ProductMaterialBusinessModel(
                    isDataExpire,
                    entity.l1Id ?: "",
                    entity.name ?: "",
                    careInstruction ?: "",
                    composition ?: "",
                    entity.genderName ?: "",
                    entity.productId ?: "",
                    entity.longDescription ?: "",
                    entity.shortDescription ?: "",
                    entity.sizeChartUrl ?: "",
                    sizeInformation ?: "",
                    washingInformation ?: "",
                    entity.catchCopy ?: "",
                    entity.repColorDisplayCode ?: "",
                    flag?.code ?: "",
                    flag?.id?.toString() ?: "",
                    flag?.name ?: "",
                    entity.l1Ids?.joinToString(", ").takeUnless { name -> name.isNullOrBlank() }
                        ?: entity.l1Id ?: "",
                    designInformation ?: "",
                    extraInformation ?: "",
                    countriesOfOrigin?.joinToString(),
                    manufacturerInformation ?: "",
                    importerInformation ?: "",
                    freeInformation ?: ""
                )
            }
        }

        // Uses the same positions as above. Countries of origin stay null here; with material, a
        // null list stays null and an empty list joins to an empty string.
        return ProductMaterialBusinessModel(
            isDataExpire,
            entity.l1Id ?: "",
            entity.name ?: "",
            "",
            "",
            entity.genderName ?: "",
            entity.productId ?: "",
            entity.longDescription ?: "",
            entity.shortDescription ?: "",
            entity.sizeChartUrl ?: "",
            "",
            "",
            entity.catchCopy ?: "",
            entity.repColorDisplayCode ?: "",
            flag?.code ?: "",
            flag?.id?.toString() ?: "",
            flag?.name ?: "",
            entity.l1Ids?.joinToString(", ").takeUnless { name -> name.isNullOrBlank() }
                ?: entity.l1Id ?: "",
            "",
            "",
            null,
            "",
            "",
            "",
        )
    }

    /**
     * Both list conversions throw UnsupportedOperationException for any input, so callers must
     * convert entities one at a time.
     */
    override fun convertAll(entities: List<ProductCache>): List<ProductMaterialBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")

    override fun convertPaged(response: MappingResponse?): List<ProductMaterialBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")
}
