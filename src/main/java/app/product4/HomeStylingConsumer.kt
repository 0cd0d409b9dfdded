/*
 * Publishes a mapped home-styling response to owner.stylesHomeState, keyed by the kind of CMS
 * source requested. accept ignores responses whose result is null. Otherwise it builds a key from
 * the type, the selected flag and the id string that type uses, maps the result through
 * owner.stylesHomeMapper and emits the key and mapped value as a pair.
 */
package app.product4

import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.HomeStylingListResult
import io.reactivex.rxjava3.functions.Consumer

public class HomeStylingConsumer(
    type: CmsDataType,
    selected: Boolean,
    styleIds: String,
    productIds: String,
    hashTag: String,
    owner: StylingRepositoryImpl<Any, Any, Any>,
) : Consumer<SPAResponseT<HomeStylingListResult>> {
    private val owner: StylingRepositoryImpl<Any, Any, Any> = owner

    private val selected: Boolean = selected

    private val type: CmsDataType = type

    private val styleIds: String = styleIds

    private val productIds: String = productIds

    private val hashTag: String = hashTag

    public override fun accept(value: SPAResponseT<HomeStylingListResult>): Unit {
        val spaResult: HomeStylingListResult? = value.result
        if (spaResult != null) {
            // Only the field matching type goes into the key, so STYLE_IDS with selected true and
            // styleIds "a,b" gives "STYLE_IDS:true:a,b"; the other two strings are unused.
            val key: String = when (type) {
                CmsDataType.STYLE_IDS -> {
                    "STYLE_IDS:$selected:$styleIds"
                }

                CmsDataType.PRODUCT_IDS_PLUS_COLOR -> {
                    "PRODUCT_IDS_PLUS_COLOR:$selected:$productIds"
                }

                CmsDataType.HASH_TAG -> {
                    "HASH_TAG:$selected:$hashTag"
                }
            }
            owner.stylesHomeState.onNext(key to owner.stylesHomeMapper.map(spaResult))
        }
    }
}
