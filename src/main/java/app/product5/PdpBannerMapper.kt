package app.product5

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.PdpBannerBusinessModel
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductDetailResult

/**
 * The product page's CMS banner sections. They come from the product sync of the detail response;
 * the ProductSync this tree reads carries no sections yet (CmsLayoutMapper, which maps them, stays
 * out of the build), so every response gives the empty model.
 */
class PdpBannerMapper : Converter<PdpBannerBusinessModel, SPAResponseT<ProductDetailResult>> {

    override fun convert(entity: SPAResponseT<ProductDetailResult>): PdpBannerBusinessModel = PdpBannerBusinessModel()

    override fun convertAll(entities: List<SPAResponseT<ProductDetailResult>>): List<PdpBannerBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")

    override fun convertPaged(response: MappingResponse?): List<PdpBannerBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")
}
