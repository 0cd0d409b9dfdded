package app.notification

import xq.b_2
import yq.e_2

internal class TokenLogger(private val token: String) : e_2<b_2> {
    override fun accept(it: b_2) {
        // Logs the captured token, not the incoming value, on each call.
        vt.a_2.a.a("handleToken :$token")
    }
}
