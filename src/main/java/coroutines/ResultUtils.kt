/*
 * Turns a completion state into a Result: CompletedExceptionally fails with its cause; anything
 * else, null included, succeeds.
 */
package coroutines

/**
 * 完了状態を[Result]に変換します.
 *
 * @return [CompletedExceptionally]なら失敗、それ以外は成功の[Result]
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.unwrap(): Result<T> {
    return if (this is CompletedExceptionally) Result.failure(cause) else Result.success(this as T)
}
