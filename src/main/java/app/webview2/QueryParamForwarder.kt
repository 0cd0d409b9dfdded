/*
 * Re-emits each key/value pair on queryParamsSubject as a new Pair holding the same values.
 */
package app.webview2

class QueryParamForwarder(private val viewModel: BaseWebViewModel) :
    Function1<Pair<String, String>, Unit> {

    override fun invoke(it: Pair<String, String>) {
        viewModel.queryParamsSubject.onNext(Pair(it.first, it.second))
    }
}
