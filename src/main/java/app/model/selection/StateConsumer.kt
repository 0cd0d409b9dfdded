/*
 * Copies the pair's string into keywordState and its Boolean into keywordFlag, both through s.
 */
package app.model.selection

class StateConsumer<T>(val viewModel: StoreInventoryViewModel) : yq.e_2<Pair<String, Boolean>> {

    override fun accept(value: Pair<String, Boolean>) {
        viewModel.keywordState.s(value.first)
        viewModel.keywordFlag.s(value.second)
    }

}
