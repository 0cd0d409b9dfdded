/*
 * Implements d_2 so that b ignores its argument and calls androidx.work.d_2.a_2.a_3.
 */
package app.notification

import wq.c_2
import wq.d_2

internal class NoOpCompletion : d_2 {
    override fun b(it: c_2) {
        androidx.work.d_2.a_2.a_3()
    }
}
