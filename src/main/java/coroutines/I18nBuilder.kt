/*
 * Holds the default and IO dispatcher instances. Kotlin runs initializers in source order, so
 * defaultDispatcher is set first, then the init block reads DispatcherFlags.value before
 * IoDispatcherScheduler.instance is read.
 */
package coroutines

import scheduling.DefaultDispatcherScheduler
import scheduling.IoDispatcherScheduler

/**
 * ディスパッチャー保持クラス
 */
object I18nBuilder {
    /**
     * default dispatcher
     */
    @JvmField
    val defaultDispatcher: DefaultDispatcherScheduler = DefaultDispatcherScheduler.instance

    /**
     * IO dispatcher
     */
    @JvmField
    val ioDispatcher: IoDispatcherScheduler

    init {
        // ディスパッチャー設定の初期化を保証する
        DispatcherFlags.value
        ioDispatcher = IoDispatcherScheduler.instance
    }
}
