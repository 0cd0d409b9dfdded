/*
 * Maps each styles response's result with stylesProductMapper and emits the mapped result paired
 * with styleKey on stylesResultSubject.
 */
package app.product4

import com.quamenix.data.product.entity.ProductStylesResponseV2

class StylesResponseConsumer<T : Any>(
    private val owner: StylesProductStore<Any>,
    private val styleKey: String
) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        owner.stylesResultSubject.onNext(styleKey to owner.stylesProductMapper.map((t as ProductStylesResponseV2).result))
    }
}
