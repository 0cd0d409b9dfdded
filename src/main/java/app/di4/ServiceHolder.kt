/*
 * Holds one Headers2 that is built on the first read of instance.value, with ServiceFactory passed
 * to lazy as the initializer.
 */
package app.di4

import headers.Headers2
import kotlin.jvm.internal.Lambda

/**
 * [Headers2]を遅延生成して保持するクラス
 */
object ServiceHolder {

    /**
     * 遅延生成される[Headers2].
     */
    @JvmField
    val instance: Lazy<Headers2> = lazy(ServiceFactory)

    /**
     * [Headers2]を生成するファクトリです.
     */
    object ServiceFactory : Lambda<Headers2>(0), () -> Headers2 {
        override fun invoke(): Headers2 = Headers2()
    }
}
