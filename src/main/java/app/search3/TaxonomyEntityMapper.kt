/*
 * Converts one triple of gender, middle and small taxonomy items into a
 * ProductTaxonomyBusinessModel; only single conversion is supported, and the list and paged forms
 * throw.
 */
package app.search3

import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem
import em.ProductTaxonomyBusinessModel
import app.cache.MappingResponse
import app.data.mapping.Converter

class TaxonomyEntityMapper : Converter<Triple<ProductTaxonomyGenderItem?, ProductTaxonomyItem?, ProductTaxonomyItem?>, ProductTaxonomyBusinessModel> {

    /**
     * Always throws, whatever the list holds, even when it is empty.
     */
    override fun convertAll(entities: List<Triple<ProductTaxonomyGenderItem?, ProductTaxonomyItem?, ProductTaxonomyItem?>>): List<ProductTaxonomyBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun convert(entity: Triple<ProductTaxonomyGenderItem?, ProductTaxonomyItem?, ProductTaxonomyItem?>): ProductTaxonomyBusinessModel {
        val genderItem = entity.first
        val midItem = entity.second
        val smallItem = entity.third
        // Each missing item or field becomes an empty string, so a triple of three nulls still
        // yields a model with six empty strings.
        val genderKey = genderItem?.genderKey ?: ""
        val genderName = genderItem?.name ?: ""
        val midCode = midItem?.key ?: ""
        val midName = midItem?.name ?: ""
        val smallCode = smallItem?.key ?: ""
        val smallName = smallItem?.name ?: ""
        // The constructor takes each level's name before its code, while the items supply key and
        // name in the other order.
        return ProductTaxonomyBusinessModel(genderName, genderKey, midName, midCode, smallName, smallCode)
    }

    override fun convertPaged(entity: MappingResponse<Triple<ProductTaxonomyGenderItem?, ProductTaxonomyItem?, ProductTaxonomyItem?>>): List<ProductTaxonomyBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
