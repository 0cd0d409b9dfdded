/*
 * Adds a suppressed exception to a Throwable through reflection. Throwable's public methods are
 * searched once, and the matches are cached in MethodCache. When no addSuppressed method is found,
 * addSuppressed does nothing.
 */
package app.exception

open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        MethodCache.addSuppressedMethod?.invoke(cause, exception)
    }

    object MethodCache {
        @JvmField
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull { it ->
            it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
        }
        val getSuppressedMethod = Throwable::class.java.methods.firstOrNull { it ->
            it.name == "getSuppressed"
        }
    }
}
