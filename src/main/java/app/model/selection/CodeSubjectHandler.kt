/*
 * Hands the pair's second value to viewModel.filterResultSubject through c and drops the first.
 */
package app.model.selection

class CodeSubjectHandler(val viewModel: StoreInventoryViewModel) : (Pair<String?, String?>) -> Unit {
    override fun invoke(result: Pair<String?, String?>) {
        viewModel.filterResultSubject.c(result.second)
    }
}
