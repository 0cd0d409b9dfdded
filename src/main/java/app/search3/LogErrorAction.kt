package app.search3

class LogErrorAction : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Every throwable is handed to vt.a_2.a.c and nothing else happens here.
        vt.a_2.a.c(throwable)
    }
}
