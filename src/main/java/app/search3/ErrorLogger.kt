package app.search3

object ErrorLogger : yq.e_2<Throwable> {

    /**
     * Logs the error and swallows it; nothing is rethrown.
     */
    override fun accept(throwable: Throwable) {
        // The stack trace goes to stderr; the logged text only carries the Unit result of printStackTrace().
        vt.a_2.a.a("getPlpErResponse: ${throwable.printStackTrace()}")
    }
}
