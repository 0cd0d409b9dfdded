package app.productlist2

import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation

/**
 * The block the product list runs once it has switched HomeActivity to the navigation tab: after
 * the switch has been handled, the tab's stack goes back to its root, so that the category menu
 * shows. [completion] is the coroutine the block continues, when it is started from one (none here).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ProductListTabNavigation(
    fragment: ProductListFragment,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    yield()
    (fragment.activity as? HomeActivity)?.popBackStackToRoot()
}
