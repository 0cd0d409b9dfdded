package app.notification

import yq.e_2

internal object ErrorIgnorer : e_2<Throwable> {
    /**
     * Every error is swallowed; the a_3 result is built, then discarded.
     */
    override fun accept(it: Throwable) {
        androidx.work.d_2.a_2.a_3()
    }
}
