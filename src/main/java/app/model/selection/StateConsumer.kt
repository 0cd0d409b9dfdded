package app.model.selection

/**
 * Sends the pair's first value to keywordState, then its second to keywordFlag.
 */
class StateConsumer<T>(val viewModel: StoreInventoryViewModel) : io.reactivex.rxjava3.functions.Consumer<Pair<String, Boolean>> {

    override fun accept(value: Pair<String, Boolean>) {
        viewModel.keywordState.set(value.first)
        viewModel.keywordFlag.s(value.second)
    }

}
