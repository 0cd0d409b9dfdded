/*
 * Base for lists of ProductItem2 entries; subclasses decide what getEntries returns.
 */
package app.product6

abstract class AbstractEntryList(@JvmField val entries :List<ProductItem2>) {
    abstract fun getEntries(): List<ProductItem2>

}
