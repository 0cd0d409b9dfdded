package cache

/**
 * One cached value and the epoch milliseconds it stays valid until.
 */
class CachedValue {
    var value: Any? = null
    var expiresAt: Long = 0L
}
