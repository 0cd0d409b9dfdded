package app.product2

import app.logging.Logger

/**
 * Logs any throwable under the ProductFragment prefix.
 */
object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.log("ProductFragment ${it.printStackTrace()}")
    }
}

/**
 * Keeps only items that are ProductScreenFragment instances.
 */
object InstanceFilter : (BaseItem) -> Boolean {
    override fun invoke(item: BaseItem): Boolean {
        return item is ProductScreenFragment
    }

}
