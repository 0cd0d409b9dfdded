/*
 * Applies a size-hint result to the view model. A non-empty size expands and registers the panel,
 * clears rotation and sets a caption that includes the size. An empty size collapses the panel and
 * clears the flip state.
 */
package app.product5

import com.dorritor.my.catalogue.R

internal class SizeHintUpdater(
        private val viewModel: ProductDetailViewModel2
) : (String) -> Unit {
    override fun invoke(size: String) {
        val canRecommend = size.isNotEmpty()
        viewModel.apply {
            if (canRecommend) {
                // a recommended size was returned
                isBisExpanded.set(true)
                isRegistered.set(true)
                rotateState.set(false)
                captionState.set(resourceProvider.getString(R.string.text_size_recommendation_recommend_size, size))
            } else {
                // have no recommend size return
                isBisExpanded.set(false)
                flipState.set(false)
            }
            // Runs on both branches, so size-assist tracking is recorded whether or not a size was
            // recommended.
            trackSizeAssist()
        }
    }
}
