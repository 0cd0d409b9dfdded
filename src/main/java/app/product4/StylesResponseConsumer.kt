package app.product4

import com.quamenix.data.product.entity.ProductStylesResponseV2

class StylesResponseConsumer<T>(
    private val owner: StylesProductStore<Any>,
    private val styleKey: String
) : yq.e_2<T> {
    /**
     * Pairs the mapped result with styleKey so subscribers can filter on the key.
     */
    override fun accept(t: T) {
        owner.stylesResultSubject.c(styleKey to owner.stylesProductMapper.map((t as ProductStylesResponseV2).result))
    }
}
