package productdetail

import app.data.mapping.Converter
import app.product.ProductMaterialBusinessModel
import com.quamenix.data.product.entity.local.ProductCache

class ProductDetailMapper : Converter<ProductCache, ProductMaterialBusinessModel> {


    override fun convert(entity: ProductCache): ProductMaterialBusinessModel {
        // When no flag is marked representative or the list is null, its code, id and name become
        // empty.
        val flag = entity.k()?.firstOrNull { it.representative }
        val period = System.currentTimeMillis() - entity.F()
        // Expired once 3,600,000 ms have passed since F(); data cached 90 minutes ago is expired,
        // 59 minutes ago is not.
        val isDataExpire = period >= 1000 * 60 * 60L //Expire after 1 hour
        // Without t() the detail texts fall back to empty and countries of origin to null.
        entity.t()?.let {
            return with(it) {
                // The p() names joined with ", " are used unless null, empty or blank; then o()
                // stands in.
                ProductMaterialBusinessModel(
                    isDataExpire,
                    entity.o() ?: "",
                    entity.v() ?: "",
                    careInstruction ?: "",
                    composition ?: "",
                    entity.l() ?: "",
                    entity.A() ?: "",
                    entity.s() ?: "",
                    entity.L() ?: "",
                    entity.N() ?: "",
                    sizeInformation ?: "",
                    washingInformation ?: "",
                    entity.e() ?: "",
                    entity.G() ?: "",
                    flag?.code ?: "",
                    flag?.id?.toString() ?: "",
                    flag?.name ?: "",
                    entity.p()?.joinToString(", ").takeUnless { name -> name.isNullOrBlank() }
                        ?: entity.o() ?: "",
                    designInformation ?: "",
                    extraInformation ?: "",
                    countriesOfOrigin?.joinToString(),
                    manufacturerInformation ?: "",
                    importerInformation ?: "",
                    freeInformation ?: ""
                )
            }
        }

        return ProductMaterialBusinessModel(
            isDataExpire,
            entity.o() ?: "",
            entity.v() ?: "",
            "",
            "",
            entity.l() ?: "",
            entity.A() ?: "",
            entity.s() ?: "",
            entity.L() ?: "",
            entity.N() ?: "",
            "",
            "",
            entity.e() ?: "",
            entity.G() ?: "",
            flag?.code ?: "",
            flag?.id?.toString() ?: "",
            flag?.name ?: "",
            entity.p()?.joinToString(", ").takeUnless { name -> name.isNullOrBlank() }
                ?: entity.o() ?: "",
            "",
            "",
            null,
            "",
            "",
            "",
        )
    }

    /**
     * Only single conversion is supported.
     */
    override fun convertAll(entities: List<ProductCache>): List<ProductMaterialBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")

    override fun convertPaged(entity: ProductCache): List<ProductMaterialBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")
}
