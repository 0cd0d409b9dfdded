/*
 * Cancellation handler for which invoke and onCancellation both end in handle.dispose(), ignoring
 * the cause; each invocation disposes again.
 */
package coroutines

/**
 * リソースを破棄します.キャンセル時に実行されます.
 */
class DisposeOnCancel(
    /**
     * 破棄ハンドル
     */
    @JvmField
    val handle: DisposableHandle
) : CancelHandlerBase() {
    override fun onCancellation(cause: Throwable?) {
        handle.dispose()
    }

    override fun invoke(cause: Throwable?) {
        onCancellation(cause)
    }

    override fun toString(): String = "DisposeOnCancel[$handle]"
}
