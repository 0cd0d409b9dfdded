/*
 * Forwards waiting-room events to the product detail screen by setting the view model's stock view
 * state for one endpoint. D sets Enter; B and s first store a queue token on QueueItInterceptor
 * and then set BackFromWaitingRoom, and s also resets the selected tab. h, X and u only log. H
 * reloads the owner and then calls the given callback.
 */
package app.product2

import app.data.mapping.Endpoint
import app.data.mapping.WaitingRoomAction
import app.interceptor.QueueItInterceptor
import androidx.datastore.preferences.protobuf.MergedClassBase
import com.queue_it.androidsdk.QueueITException
import app.json.d_2
import n2.p_2
import zi.m_2

class QueueItEventListener(
    private val owner: ProductDetailFragment,
    private val data: Endpoint
) : MergedClassBase() {

    override fun D() {
        owner.productViewModel.stockViewState =
            WaitingRoomAction.Enter(data)
    }

    override fun B(info: p_2) {
        QueueItInterceptor.apply {
            // info.a is cast to a nullable String, so a null value is stored unchanged as the
            // token.
            queueItToken = info.a as String?
        }
        owner.productViewModel.stockViewState =
            WaitingRoomAction.BackFromWaitingRoom(data)
    }

    override fun s(info: d_2) {
        vt.a_2.a
            .a("onQueueDisabled")
        QueueItInterceptor.queueItToken = info.a
        owner.productViewModel.stockViewState =
            WaitingRoomAction.BackFromWaitingRoom(data)
        owner.resetSelectedTab()
    }

    override fun h(error: zi.a_2, title: String) {
        vt.a_2.a.b("Critical error: $title")
    }

    override fun X() {
        vt.a_2.a.a("onWebViewClosed")
    }

    override fun u() {
        vt.a_2.a.a("onQueueItUnavailable")
    }

    override fun H(onSessionRestartCallback: m_2?) {
        vt.a_2.a.a("onSessionRestart")
        // With no callback, nothing happens, not even the reload; if reload or the callback throws
        // QueueITException, the exception is logged and the restart stops there.
        if (onSessionRestartCallback != null) {
            try {
                owner.reload()
                onSessionRestartCallback.a()
            } catch (exception: QueueITException) {
                vt.a_2.a.d(exception, "error: ${exception.message}")
            }
        }
    }

}
