package app.model.selection

/**
 * Passes every throwable to vt.a_2.a.d with the message prefixed by "error: ".
 */
object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        vt.a_2.a.d(throwable, "error: ${throwable.message}")
    }
}
