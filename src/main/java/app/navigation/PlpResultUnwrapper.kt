/*
 * Map step for loadPlp, unwrapping the same way: the response's CmsResultEr, or an empty one when
 * result is null.
 */
package app.navigation

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.navigation.entity.CmsResultEr
import io.reactivex.rxjava3.functions.Function

object PlpResultUnwrapper : Function<Any, Any> {
    override fun apply(t: Any): Any = (t as SPAResponseT<CmsResultEr>).result ?: CmsResultEr()

}
