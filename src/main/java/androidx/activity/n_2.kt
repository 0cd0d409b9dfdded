package androidx.activity

import app.product4.ProductCacheRepository

/**
 * Runs one store action picked by kind on owner. 9: empties the product and colour boxes of a
 * ProductCacheRepository.
 */
class n_2(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val repository = owner as ProductCacheRepository
                repository.productBox.removeAll()
                repository.colorBox.removeAll()
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
