/*
 * Base for UI dispatchers whose toString names the dispatcher by identity against the loaded main
 * dispatcher.
 */
package coroutines

import internals.MainDispatcherLoader

/**
 * UIディスパッチャー
 */
abstract class MainCoroutineDispatcher : CoroutineDispatcher() {
    /**
     * 即時実行のUIディスパッチャーを返却します.
     *
     * @return UIディスパッチャー
     */
    abstract val immediate: MainCoroutineDispatcher

    override fun toString(): String {
        // ディスパッチャー保持クラスの初期化を保証する
        val defaultDispatcher = I18nBuilder.defaultDispatcher
        val main = MainDispatcherLoader.dispatcher

        val str = when {
            // The loaded main dispatcher itself prints as "Dispatchers.Main".
            this === main -> "Dispatchers.Main"
            else ->  {
                // A main dispatcher without an immediate variant throws
                // UnsupportedOperationException, which leaves only the fallback name.
                val d = try {
                    main.immediate
                } catch (e: UnsupportedOperationException) {
                    null
                }

                when {
                    this === d -> "Dispatchers.Main.immediate"
                    else -> null
                }
            }
        }

        // Any other dispatcher prints its simple class name, "@" and Platform.hexAddress(this).
        return str ?: "${this::class.java.simpleName}@${Platform.hexAddress(this)}"
    }
}
