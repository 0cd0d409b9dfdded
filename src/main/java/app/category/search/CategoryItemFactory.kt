/*
 * Turns paged CMS entries into Groupie list items for a category search screen, and supplies the
 * header, footer, loading and failure rows the paging code asks for. createItem casts each entry
 * to CmsERItem and picks a row class by the runtime type of its layoutData. The nested classes
 * then bind that data into data-binding layouts, passing the GenderViewModel in as handler. The
 * category list row switches between a top-level grid and a sub-category grid using animation
 * flags it writes back onto the shared ClassListCategoryLayoutData, so those flags carry state
 * from one bind to the next. The image-plus-text collection owns a horizontal adapter of video
 * tiles and pauses, resumes or releases their players through the HomeListener callbacks.
 */
package app.category.search

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.GridLayoutManager
import com.quamenix.data.navigation.entity.CmsContentType
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder as BindingViewHolder
import com.xwray.groupie.GroupieViewHolder
import app.animation.crossFadeInto
import app.binding.EmptyBinding
import app.binding.ExpandableBinding
import app.binding.ListBinding7
import app.binding.MediaRowBinding
import app.binding.SimpleRowBinding
import app.binding.SingleViewBinding
import app.binding.SummaryDetailBinding
import app.binding.VideoImageBinding2
import app.binding.VideoTileBinding
import app.binding2.hide
import app.binding2.loadImage
import app.binding2.setInvisible
import app.binding2.show
import app.catalogue.ui.NoSearchResultItem
import category.GenderViewModel
import app.cms.layout.CategoryDestination
import app.cms.layout.CategoryLayoutData
import app.cms.layout.ClassListCategoryLayoutData
import app.cms.layout.CmsERItem
import app.cms.layout.ContentNavigationEvent
import app.cms.layout.ImagePlusTextCollectionLayoutData
import app.cms.layout.ImagePlusTextLayoutGroup
import app.cms.layout.LinkTextLayoutData
import app.cms.layout.MediaEnhancementCardLayoutData
import app.cms.layout.PropertyHolder
import app.cms.layout.SingleCardLayoutData
import app.cms.layout.SpacingLayoutData
import app.cms.layout.SubCategoryLayoutData
import androidx.core.content.ContextCompat
import app.home2.HomeListener
import app.paging.PagingItemFactory
import app.paging.PagingLayoutItem
import app.paging.PagingPlaceholderItem
import app.paging.PagingStatusFailure
import app.player.PlayerController
import app.player.VideoSettings
import app.search3.ProductListViewModel

/**
 * In this class pageCount serves both getPageCount and the placeholder footer, and context and
 * videoOkHttpClient are only handed on to the image-plus-text collection for its players.
 * callBackIfSubCategory is run by CategoryListItem on each bind in sub-category mode.
 */
class CategoryItemFactory constructor(
    private val pageCount: Int,
    private val categoryViewModel: GenderViewModel,
    val context: Context,
    val videoOkHttpClient: OkHttpClient,
    private val callBackIfSubCategory: () -> Unit,
) : PagingItemFactory<Any> {

    override fun getPageCount(): Int = pageCount

    override fun createHeaderItem(): Item<*> {
        return NoSearchResultItem()
    }

    /**
     * The failure status is not inspected, so every kind of failure shows the same layout.
     */
    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        return PagingLayoutItem(R.layout.cell_product_category_search_failure, 1)
    }

    override fun createItem(content: Any): Item<*> {
        // Every entry must be a CmsERItem; any other type makes this cast throw
        // ClassCastException.
        val countryLayoutData = content as CmsERItem
        // Dispatch is by the runtime type of layoutData, and any type not listed here falls
        // through to NoDataItem.
        return when (val layoutData = countryLayoutData.layoutData) {
            is ClassListCategoryLayoutData -> {
                CategoryListItem(
                    layoutData,
                    categoryViewModel,
                    callBackIfSubCategory
                )
            }
            is SingleCardLayoutData -> {
                HorizontalRulerItem(
                    layoutData
                )
            }
            is LinkTextLayoutData -> {
                // The first destination is indexed directly, so a link-text entry with no
                // destinations throws here instead of falling back; the heading entry below has
                // the same requirement.
                LinkTextItem(
                    layoutData,
                    categoryViewModel,
                    countryLayoutData.destinations[0]
                )
            }
            is MediaEnhancementCardLayoutData -> {
                HeadingItem(
                    layoutData,
                    categoryViewModel,
                    countryLayoutData.destinations[0],
                )
            }
            is ImagePlusTextCollectionLayoutData -> {
                ImagePlusTextCollectionItem(
                    layoutData,
                    categoryViewModel,
                    context,
                    videoOkHttpClient
                )
            }
            is SpacingLayoutData -> {
                // Built with a null host, so this spacer only sets its height and never adds to a
                // header offset.
                SpacerItem(layoutData, null)
            }
            else -> {
                // NoDataItem binds nothing, so an unknown layout type still yields a row but shows
                // no data.
                NoDataItem()
            }
        }
    }

    override fun createFooterItem(): Item<*> {
        // pageCount is passed as the placeholder count, the same value getPageCount reports.
        return PagingPlaceholderItem(R.layout.cell_product_placeholder, pageCount)
    }

    override fun createLoadingItem(): Item<*> {
        return PagingLayoutItem(R.layout.cell_loading_now, 1)
    }

    /**
     * Returns null instead of an item, so this factory supplies no row of its own for an empty
     * result.
     */
    override fun createEmptyItem(): Item<*>? {
        return null
    }

    /**
     * Link-text row: the view model is bound as handler and the entry's first destination as
     * detail.
     */
    class LinkTextItem(
        private val linkTextData: LinkTextLayoutData,
        private val categoryViewModel: GenderViewModel,
        private val dest: PropertyHolder,
    ) : BindableItem<MediaRowBinding>() {

        override fun getLayout(): Int = R.layout.cell_category_link_list

        /**
         * Identity is content equality, so when linkTextData changes the diff sees one row removed
         * and another inserted rather than one row updated; the other items that delegate isSameAs
         * this way behave alike.
         */
        override fun isSameAs(other: Item<*>): Boolean {
            return hasSameContentAs(other)
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            // Both super's check and an equal linkTextData are required, and an item of another
            // class never matches.
            return super.hasSameContentAs(other) && other is LinkTextItem && linkTextData == other.linkTextData
        }

        override fun bind(viewBinding: MediaRowBinding, position: Int) {
            viewBinding.apply {
                mediaItem = linkTextData
                handler = categoryViewModel
                detail = dest
            }
        }
    }

    class HeadingItem(
        private val headingData: MediaEnhancementCardLayoutData,
        private val categoryViewModel: GenderViewModel,
        private val dest: PropertyHolder,
    ) : BindableItem<SummaryDetailBinding>() {

        override fun getLayout(): Int = R.layout.cell_category_header_data

        override fun isSameAs(other: Item<*>): Boolean {
            return hasSameContentAs(other)
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return super.hasSameContentAs(other) && other is HeadingItem && headingData == other.headingData
        }

        override fun bind(viewBinding: SummaryDetailBinding, position: Int) {
            viewBinding.apply {
                summary = headingData
                detail = categoryViewModel
                setHeader(dest)
                // isChecked is true only when both gaCategory and gaLabel hold text; for example,
                // gaCategory "shoes" with gaLabel null gives false.
                isChecked =
                    !headingData.gaCategory.isNullOrEmpty() && !headingData.gaLabel.isNullOrEmpty()
            }
        }
    }

    class HorizontalRulerItem(
        private val horizontalRulerData: SingleCardLayoutData,
    ) : BindableItem<SimpleRowBinding>() {

        override fun getLayout(): Int = R.layout.cell_horizontal_ruler_item

        override fun isSameAs(other: Item<*>): Boolean {
            return hasSameContentAs(other)
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return super.hasSameContentAs(other) && other is HorizontalRulerItem && horizontalRulerData == other.horizontalRulerData
        }

        override fun bind(viewBinding: SimpleRowBinding, position: Int) {
            viewBinding.badge = horizontalRulerData
        }
    }

    /**
     * Shows either the top-level category grid or, when isSubCategoryData is set, the
     * sub-categories of the category at categoryPosition. Both grids live in the same layout, and
     * only one is visible at a time.
     */
    class CategoryListItem(
        private val classListCategoryData: ClassListCategoryLayoutData,
        private val categoryViewModel: GenderViewModel,
        private val callBackIfSubCategory: () -> Unit,
    ) : BindableItem<ExpandableBinding>() {

        override fun getLayout(): Int = R.layout.cell_product_category_item

        /**
         * Returns true for any other CategoryListItem whatever its data, so the content comparison
         * never reports a change between two of these rows.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is CategoryListItem
        }

        override fun bind(viewBinding: ExpandableBinding, position: Int) {
            viewBinding.apply {
                // The row's own destination always has isCategoryData false and the fixed "blank"
                // labels, and position is this row's adapter position.
                viewModel = CategoryDestination(
                    isCategoryData = false,
                    position = position,
                    content = classListCategoryData,
                    propertyData = PropertyHolder.PropertyData(gaCategory = "blank", gaLabel = "blank")
                )
                listener = categoryViewModel
                val list = classListCategoryData.categoryList
                val isSubCategoryData = classListCategoryData.isSubCategoryData
                if (isSubCategoryData) {
                    // A fresh adapter is made on every bind, so the sub-category grid is rebuilt
                    // from the data each time instead of reusing earlier tiles.
                    val groupAdapter = GroupAdapter<GroupieViewHolder>()
                    // The two flags form a one-shot handoff. Entering sub-category mode with
                    // showAnimation set clears it and sets showCategoryAnimation, so the slide-in
                    // plays once and the way back knows to animate. Binding again in the same mode
                    // finds showAnimation false and skips the animation.
                    if (classListCategoryData.showAnimation) {
                        classListCategoryData.showAnimation = false
                        classListCategoryData.showCategoryAnimation = true
                        container.startAnimation(
                            AnimationUtils.loadAnimation(root.context, R.anim.slide_in_right)
                        )
                    }
                    secondaryList.visibility = View.GONE
                    container.visibility = View.VISIBLE
                    val categoryPosition = classListCategoryData.categoryPosition
                    // categoryPosition is used as an index, so it must
                    // lie within categoryList; an out-of-range value throws, while a null position
                    // or list leaves the header text null.
                    val categoryParentCategoryName =
                        categoryPosition?.let { list?.get(it)?.title }
                    header.text = categoryParentCategoryName
                    subCategoryList.apply {
                        // Two-column grid that does not take part in nested scrolling with the
                        // outer list.
                        layoutManager = GridLayoutManager(subCategoryList.context, 2)
                        adapter = groupAdapter
                        isNestedScrollingEnabled = false
                    }
                    // Runs on every sub-category bind, not only when the mode changes, and before
                    // any tile is added.
                    callBackIfSubCategory.invoke()
                    // Tiles come from the same parent category as the header text, and a null
                    // subCategory list leaves the grid empty. For example, categoryPosition 2 in a
                    // list of three takes the third category's sub-categories.
                    categoryPosition?.let { position ->
                        list?.get(position)?.also { parentCategoryData ->
                            parentCategoryData.subCategory?.forEach {
                                groupAdapter.add(
                                    SubCategoryItem(
                                        parentCategoryData,
                                        it,
                                        categoryViewModel
                                    )
                                )
                            }
                        }
                    }
                } else {
                    val groupAdapter = GroupAdapter<GroupieViewHolder>()
                    // Mirrors the handoff above: coming back from sub-category mode sets
                    // showAnimation again so the next entry animates, then slides the container
                    // out and the top-level grid in at the same time.
                    if (classListCategoryData.showCategoryAnimation) {
                        classListCategoryData.showAnimation = true
                        classListCategoryData.showCategoryAnimation = false
                        val slideOutAnimation =
                            AnimationUtils.loadAnimation(root.context, R.anim.slide_to_right)
                        val slideInAnimation =
                            AnimationUtils.loadAnimation(root.context, R.anim.slide_in_left)
                        container.startAnimation(slideOutAnimation)
                        secondaryList.startAnimation(slideInAnimation)
                    }
                    container.visibility = View.GONE
                    secondaryList.visibility = View.VISIBLE
                    secondaryList.apply {
                        layoutManager = GridLayoutManager(secondaryList.context, 2)
                        adapter = groupAdapter
                        isNestedScrollingEnabled = false
                    }
                    // Adds one CategoryItem per category, each holding the whole
                    // ClassListCategoryLayoutData along with its own entry; a null list leaves the
                    // grid empty.
                    list?.forEach { categoryData ->
                        groupAdapter.add(CategoryItem(categoryData, categoryViewModel, classListCategoryData))
                    }
                }
            }
        }
    }

    class CategoryItem(
        private val categoryData: CategoryLayoutData,
        private val viewModel: GenderViewModel,
        private val classListCategoryData: ClassListCategoryLayoutData,
    ) : BindableItem<VideoTileBinding>() {

        override fun getLayout(): Int = R.layout.cell_product_category_search

        /**
         * Matched by its category data, while hasSameContentAs is true for any CategoryItem, so a
         * matched tile is treated as unchanged and the diff does not rebind it.
         */
        override fun isSameAs(other: Item<*>): Boolean {
            return other is CategoryItem && categoryData == other.categoryData
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is CategoryItem
        }

        override fun bind(viewBinding: VideoTileBinding, position: Int) {
            viewBinding.apply {
                // Link-type categories get a navigation event built from their own url. Every
                // other type gets a CategoryDestination carrying this tile's position in the grid
                // together with the shared list data.
                if(categoryData.type  == CmsContentType.LINK.getKey()) {
                    product = ContentNavigationEvent(
                        PropertyHolder.PropertyData(
                            eventLabel = categoryData.title,
                            url = categoryData.url,
                            gaCategory = categoryData.gaCategory,
                            gaLabel = categoryData.gaLabel)
                    )
                } else {
                    product =
                            CategoryDestination(
                                position = position,
                                isCategoryData = true,
                                hasSubCategory = true,
                                content = classListCategoryData,
                                propertyData = PropertyHolder.PropertyData(
                                    gaCategory = categoryData.gaCategory,
                                    gaLabel = categoryData.gaLabel)
                            )
                }
                media = viewModel
                captionText.text = categoryData.title
                featured = true
                coverImage.loadImage(
                    url = categoryData.media?.src,
                    placeholder = R.drawable.placeholder_grey_rectangle,
                )
                // Applies pending data-binding changes now rather than on the next frame, so a
                // recycled tile does not briefly show the previous variables.
                executePendingBindings()
            }
        }
    }

    /**
     * Sub-category tile. It always binds a navigation event from the sub-category's own url,
     * whereas CategoryItem does that only for link types.
     */
    class SubCategoryItem(
        categoryData: CategoryLayoutData,
        private val subCategoryData: SubCategoryLayoutData,
        private val categoryViewModel: GenderViewModel,
    ) : BindableItem<VideoTileBinding>() {

        override fun getLayout(): Int = R.layout.cell_product_category_search

        override fun isSameAs(other: Item<*>): Boolean {
            // Uses the same identity and content split as CategoryItem, keyed on subCategoryData.
            return other is SubCategoryItem && subCategoryData == other.subCategoryData
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is SubCategoryItem
        }

        override fun bind(viewBinding: VideoTileBinding, position: Int) {
            viewBinding.apply {
                product = ContentNavigationEvent(
                    PropertyHolder.PropertyData(
                        eventLabel = subCategoryData.title,
                        url = subCategoryData.url,
                        gaCategory = subCategoryData.gaCategory,
                        gaLabel = subCategoryData.gaLabel)
                )
                media = categoryViewModel
                captionText.text = subCategoryData.title
                featured = true
                coverImage.loadImage(
                    url = subCategoryData.media?.src,
                    placeholder = R.drawable.placeholder_grey_rectangle,
                )
                executePendingBindings()
            }
        }
    }

    class SpacerItem(
        private val spacerData: SpacingLayoutData,
        private val host: ProductListViewModel?,
    ) : BindableItem<SingleViewBinding>() {

        companion object {
            const val defaultSpacing = 0
        }

        /**
         * Per-instance flag, so the offset is added at most once per item however often it is
         * rebound.
         */
        private var headerOffsetAdded = false

        override fun getLayout(): Int = R.layout.cell_home_gap

        override fun isSameAs(other: Item<*>): Boolean {
            return hasSameContentAs(other)
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return super.hasSameContentAs(other) && other is SpacerItem && spacerData == other.spacerData
        }

        override fun bind(viewBinding: SingleViewBinding, position: Int) {
            viewBinding.apply {
                // The height comes from the variant's dimension resource, converted to whole
                // pixels by getDimensionPixelOffset, which truncates.
                spacer.layoutParams.height =
                    root.resources.getDimensionPixelOffset(spacerData.variant.getDimen())
                // With a null host, or a null isLoading, the comparison is false and nothing is
                // posted, so a spacer built by create() never posts the task. It is posted once.
                if (host?.isLoading?.get() == false && !headerOffsetAdded) {
                    headerOffsetAdded = true
                    // Posted rather than run inline, so spacer.height is read after the view has
                    // had a layout pass with its new params.
                    spacer.post(
                        Runnable {
                            // The spacer's height is added to the host's header offset, e.g. 40 + 60 = 100.
                            host.headerOffset += spacer.height
                        }
                    )
                }
            }
        }
    }

    class NoDataItem : BindableItem<EmptyBinding>() {

        override fun getLayout(): Int = R.layout.cell_no_item_data

        override fun isSameAs(other: Item<*>): Boolean {
            return hasSameContentAs(other)
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return super.hasSameContentAs(other) && other is NoDataItem
        }

        override fun bind(viewBinding: EmptyBinding, position: Int) {
        }
    }

    /**
     * One tile in the horizontal collection. It shows a banner image, or, when the entry has a
     * video that is not hidden and autoplay is allowed, adds a PlayerView over the banner and
     * starts a PlayerController in it.
     */
    class ImagePlusTextItem(
        private val linkImagePlusTextData: ImagePlusTextLayoutGroup,
        private val categoryViewModel: GenderViewModel,
        private val context: Context,
        private val videoOkHttpClient: OkHttpClient,
    ) : BindableItem<VideoImageBinding2>() {
        /**
         * Set during bind; the collection item reads these fields to release, pause or resume this
         * tile's player.
         */
        var videoPlayer: PlayerController? = null
        var playerView: PlayerView? = null
        /**
         * Kept current by the attach and detach callbacks; setVideoPlaying resumes only tiles
         * where this is true.
         */
        var isAttached: Boolean = false
        /**
         * Read once when the item is created, so a change to the autoplay setting applies only to
         * items created afterwards.
         */
        val videoEnabled: Boolean = VideoSettings.AutoPlay.shouldAutoPlay()

        override fun getLayout(): Int = R.layout.cell_category_image_plus_text

        override fun isSameAs(other: Item<*>): Boolean {
            return hasSameContentAs(other)
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return super.hasSameContentAs(other) && other is ImagePlusTextItem && linkImagePlusTextData == other.linkImagePlusTextData
        }

        override fun bind(viewBinding: VideoImageBinding2, position: Int) {
            (viewBinding.root.layoutParams as? FlexboxLayoutManager.LayoutParams)?.apply {
                // flexGrow 0 keeps each tile at its own width instead of stretching it to fill the
                // flex row.
                flexGrow = 0.0f
            }

            viewBinding.apply {
                linkImagePlusTextData.imagePlusText.also { data ->
                    videoData =
                        ContentNavigationEvent(
                            PropertyHolder.PropertyData(
                                eventLabel = data.title,
                                url = linkImagePlusTextData.title,
                                gaCategory = linkImagePlusTextData.id,
                                gaLabel = linkImagePlusTextData.gaLabel)
                        )
                    imageData = data
                    widgetData = categoryViewModel
                    playing = true
                    val hasVideo = !data.media?.videoUrl.isNullOrEmpty()
                    // With a video the bound title is the poster image, otherwise the plain image
                    // source. An empty videoUrl counts as no video, so it uses src.
                    title = when (hasVideo) {
                        true -> data.media?.posterImage
                        else -> data.media?.src
                    }
                    // There are three cases. No video, or a video hidden in the data, shows the
                    // banner. A video with autoplay on builds the player. A video with autoplay
                    // off falls to showStaticBanner.
                    if (!hasVideo || data.videoPlayerData.isHidden) {
                        bannerImage.show()
                    } else if (hasVideo && videoEnabled) {
                        /** Show video only if the video is not hidden from CMS edit screen **/
                        bannerImage.hide()
                        playerView = PlayerView(context, null)
                        // Square view: both sides use home_styling_image_width.
                        val layoutParams = ConstraintLayout.LayoutParams(
                            context.resources.getDimensionPixelSize(R.dimen.home_styling_image_width),
                            context.resources.getDimensionPixelSize(R.dimen.home_styling_image_width)
                        )
                        playerView?.apply {
                            setLayoutParams(layoutParams)
                            useController = false
                            setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                            setShutterBackgroundColor(ContextCompat.getColor(this@ImagePlusTextItem.context, R.color.tertiary_gray_050))
                        }.also {
                            videoContainer.addView(playerView)
                            /** Adding Id dynamically to playerView inorder to add align constraints to it **/
                            playerView?.id = View.generateViewId()
                            // The constraints are filled in after the view is added and given an
                            // id. The params are then assigned again so the view requests a layout
                            // with them.
                            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            playerView?.layoutParams = layoutParams
                            playerView?.let { bannerImage.crossFadeInto(it) }
                        }
                        // A new controller is made on each bind of this branch, and unbind
                        // releases whichever one was stored last.
                        videoPlayer = PlayerController(context, videoOkHttpClient)
                        videoPlayer?.resume()
                        val videoUrl = data.media?.videoUrl
                        val loop = data.media?.loop
                        // Playback starts only when both the url and the loop flag are present;
                        // otherwise the player view stays added but nothing is prepared.
                        if (videoUrl != null && loop != null) {
                            playerView?.also {
                                videoPlayer?.prepareAndPlay(
                                    playerView = it,
                                    videoUrl = videoUrl,
                                    playerData = data.videoPlayerData,
                                    loop = loop,
                                    isImagePlusText = true,
                                    listener = PlayerEventListener(this@ImagePlusTextItem, viewBinding),
                                )
                            }
                        }
                    } else {
                        showStaticBanner(this)
                    }
                }
            }
        }

        /**
         * Shows the banner, hides any player view from an earlier bind without removing it, and
         * points the bound title at the poster image.
         */
        fun showStaticBanner(viewBinding: VideoImageBinding2) {
            viewBinding.bannerImage.apply {
                show()
                if (playerView != null) playerView?.setInvisible()
                viewBinding.title = linkImagePlusTextData.imagePlusText.media?.posterImage
            }
        }

        override fun unbind(viewHolder: BindingViewHolder<VideoImageBinding2>) {
            // A recycled tile releases its player and takes out the player view its bind added,
            // so the next bind of this layout adds the only one.
            videoPlayer?.release()
            playerView?.let { viewHolder.binding.videoContainer.removeView(it) }
            super.unbind(viewHolder)
        }

        override fun onViewDetachedFromWindow(viewHolder: BindingViewHolder<VideoImageBinding2>) {
            isAttached = false
        }

        override fun onViewAttachedToWindow(viewHolder: BindingViewHolder<VideoImageBinding2>) {
            isAttached = true
        }
    }

    class ImagePlusTextCollectionItem(
        private val imagePlusTextCollectionData: ImagePlusTextCollectionLayoutData,
        private val viewModel: GenderViewModel,
        private val context: Context,
        private val videoOkHttpClient: OkHttpClient,
    ) : BindableItem<ListBinding7>(),
        HomeListener {

        /**
         * One adapter per collection item, kept across binds. Bind clears and refills it, so it
         * never holds tiles from an earlier bind.
         */
        private val adapter = GroupAdapter<GroupieViewHolder>()

        /** Touches on the row go to the category screen's view model, which pauses pager swiping meanwhile. */
        val events: GenderViewModel
            get() = viewModel

        override fun getLayout(): Int = R.layout.cell_image_plus_text_collection

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is CategoryListItem
        }

        override fun bind(viewBinding: ListBinding7, position: Int) {
            viewBinding.apply {
                recyclerView.apply {
                    // ROW direction with NOWRAP puts every tile on one line, packed to the start.
                    layoutManager =
                        FlexboxLayoutManager(this@ImagePlusTextCollectionItem.context).apply {
                            flexDirection = FlexDirection.ROW
                            flexWrap = FlexWrap.NOWRAP
                            justifyContent = JustifyContent.FLEX_START
                        }
                    adapter = this@ImagePlusTextCollectionItem.adapter
                    setHasFixedSize(false)
                    isNestedScrollingEnabled = false
                    // Clearing the fling listener removes any fling handling, such as snapping,
                    // left on a reused view.
                    onFlingListener = null
                    addOnItemTouchListener(RecyclerTouchListener(this@ImagePlusTextCollectionItem))
                }
                adapter.clear()
                // Only ImagePlusTextLayoutGroup entries become tiles; other entry types and a null
                // list add nothing.
                imagePlusTextCollectionData.items?.forEach {
                    if(it is ImagePlusTextLayoutGroup)
                    adapter.add(
                        ImagePlusTextItem(
                            it,
                            viewModel,
                            context,
                            videoOkHttpClient
                        )
                    )
                }
                recyclerView.visibility = View.VISIBLE
            }
        }

        /**
         * Releases each tile's player and drops the reference, so later pause or resume calls skip
         * those tiles until they are bound again.
         */
        override fun onRefresh() {
            (0 until adapter.itemCount).forEach {
                if (adapter.getItem(it) is ImagePlusTextItem) {
                    (adapter.getItem(it) as ImagePlusTextItem).videoPlayer?.release()
                    (adapter.getItem(it) as ImagePlusTextItem).videoPlayer = null
                    (adapter.getItem(it) as ImagePlusTextItem).playerView?.player
                }
            }
        }

        override fun onLoadMore() {
            // Pauses every tile's player with its state saved, whether the tile is attached or
            // not.
            setVideoPlaying(playing = false)
        }

        override fun onLoadingChanged(loading: Boolean) {
        }

        /**
         * For example, with playing true an attached tile resumes while a detached one is paused
         * and saved; with playing false every tile is paused and saved.
         */
        private fun setVideoPlaying(playing: Boolean) {
            (0 until adapter.itemCount).forEach {
                if (adapter.getItem(it) is ImagePlusTextItem) {
                    when (playing && (adapter.getItem(it) as ImagePlusTextItem).isAttached) {
                        true -> (adapter.getItem(it) as ImagePlusTextItem).videoPlayer?.resume()
                        else -> (adapter.getItem(it) as ImagePlusTextItem).videoPlayer?.pauseAndSave()
                    }
                }
            }
        }

        override fun onError() {
            // Resumes the players of tiles currently attached to the window and pauses the rest.
            setVideoPlaying(playing = true)
        }
    }
}
