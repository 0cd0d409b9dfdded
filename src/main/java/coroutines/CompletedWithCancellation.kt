/*
 * Pairs a result with the handler to run if it is cancelled, compared as a value.
 */
package coroutines

class CompletedWithCancellation(
    val result: Any?,
    val onCancellation: (cause: Throwable) -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CompletedWithCancellation

        // Both fields are compared with ==, so two instances are equal only when their handler
        // objects are equal too.
        if (result != other.result) return false
        if (onCancellation != other.onCancellation) return false

        return true
    }

    override fun hashCode(): Int {
        // A null result counts as 0, then 31 times that plus the handler's hash, matching the
        // fields equals compares.
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + onCancellation.hashCode()
        return result1
    }

    override fun toString(): String {
        return "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
    }
}
