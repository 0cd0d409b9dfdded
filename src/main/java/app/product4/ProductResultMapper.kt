package app.product4

import com.quamenix.data.product.entity.local.fromProductResult
import com.quamenix.data.product.entity.Product
import io.reactivex.rxjava3.functions.Function

internal class ProductResultMapper(
    private val components: ProductRepository<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
) : Function<Product, Any> {

    override fun apply(product: Product): Any {
        // A present result is mapped, published and answered with Unit. A null result throws,
        // which signals the error to the stream.
        return product.result?.let {
            val res = components.productDetailsMapper.convert(it.fromProductResult())
            components.productSubject.onNext(res)
            Unit
        }
               ?: throw IllegalArgumentException("product result is null")
    }
}
