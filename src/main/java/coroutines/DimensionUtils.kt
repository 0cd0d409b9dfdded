package coroutines

/**
 * 表示用ユーティリティ
 */
object DimensionUtils {
    /**
     * The object's identity hash in hex, as the tasks' toString names them.
     */
    fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
