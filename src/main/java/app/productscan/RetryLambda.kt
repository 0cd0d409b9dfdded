/*
 * Function object whose invocation restarts the given fragment's scanner.
 */
package app.productscan

/**
 * スキャナーを再開する関数オブジェクト.
 */
class RetryLambda(val fragment: ProductScanFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.restartScanner()
    }
}
