package coroutines

/**
 * 破棄指示インターフェース
 */
interface DisposableHandle {
    /**
     * リソースを破棄します.
     */
    fun dispose()
}
