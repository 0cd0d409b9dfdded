package coroutines

import internals.LockFreeLinkedListNode

/**
 * キャンセルハンドラー
 */
abstract class CancelHandler : LockFreeLinkedListNode(), (Throwable) -> Unit {
    /**
     * キャンセル発生時に実行します.
     *
     * @param cause コルーチンをキャンセルした原因
     */
    abstract fun onCancel(cause: Throwable?)
}
