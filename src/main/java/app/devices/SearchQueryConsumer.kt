/*
 * Puts each device name into searchQuery, then sets loading and available to true.
 */
package app.devices

class SearchQueryConsumer(val viewModel: DevicesViewModel) : (String) -> Unit {


    override fun invoke(query: String) {
        viewModel.searchQuery.set(query)
        viewModel.loading.set(true)
        viewModel.available.set(true)
    }
}
