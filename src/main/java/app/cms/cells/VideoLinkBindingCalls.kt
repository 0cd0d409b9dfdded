package app.cms.cells

import androidx.media3.ui.PlayerView
import app.binding.VideoLinkBinding
import app.cms.layout.PropertyHolder
import app.search3.ProductListViewModel

/* The player and the two variables of the carousel page's layout, under the names the page reads them by. */

val VideoLinkBinding.videoView: PlayerView
    get() = playerView

var VideoLinkBinding.link: ProductListViewModel?
    get() = viewModel
    set(value) = setViewModel(value)

var VideoLinkBinding.videoItem: PropertyHolder?
    get() = propertyHolder
    set(value) = setPropertyHolder(value)
