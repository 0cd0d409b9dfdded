package app.category.search

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExpandableBinding
import app.binding.SingleViewBinding
import app.binding.SummaryDetailBinding
import app.binding.VideoImageBinding2
import app.cms.layout.SpacingVariant
import app.player.VideoPlayerData
import app.search3.ProductListViewModel
import app.config.SharedHolder
import category.GenderViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

/*
 * The views, variables and values of the category cells under the names CategoryItemFactory
 * reads.
 */

/** The sub-category grid inside the container of cell_product_category_item. */
val ExpandableBinding.subCategoryList: RecyclerView
    get() = list

/** The still image of cell_category_image_plus_text, shown until (or instead of) the video. */
val VideoImageBinding2.bannerImage: ImageView
    get() = image

/** The layout the tile's player view is added to. */
val VideoImageBinding2.videoContainer: ConstraintLayout
    get() = container

/** The single view of cell_home_gap. */
val SingleViewBinding.spacer: View
    get() = content

/** Whether the heading card sends analytics (the checked variable). */
var SummaryDetailBinding.isChecked: Boolean?
    get() = checked
    set(value) = setChecked(value)

/** The dimension resource of the spacing. */
fun SpacingVariant.getDimen(): Int = dimen

/** True while the list loads a page. */
val ProductListViewModel.isLoading: ObservableBoolean
    get() = loadingState

/** A player whose video has played to its end stays hidden: the tile shows its still image. */
val VideoPlayerData.isHidden: Boolean
    get() = isEnded

/** A touch on a horizontal row of the category screen began or moves: pager swiping stops. */
val GenderViewModel.touchActive: PublishSubject<SharedHolder>
    get() = clickSubject

/** The touch ended: pager swiping resumes. */
val GenderViewModel.touchEnded: PublishSubject<SharedHolder>
    get() = refreshSubject
