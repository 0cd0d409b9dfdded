package app.cms.layout

data class MediaEnhancementCornerLayoutData(
    val cmsERLayoutData: LayoutData,
    val isRightAlign: Boolean
) {
    /**
     * Each of the checks below also requires notCornerContent, so EmptyLayoutData makes all three
     * false.
     */
    val notCornerContent: Boolean by lazy {
        cmsERLayoutData !is EmptyLayoutData
    }

    val isImage: Boolean by lazy {
        notCornerContent && cmsERLayoutData is ButtonLayoutData
    }

    val isVideo: Boolean by lazy {
        notCornerContent && cmsERLayoutData is TextLayoutData
    }

    val isCarousel: Boolean by lazy {
        notCornerContent && cmsERLayoutData is ContentBannerItem
    }

    // The checks above by the widget that shows the content: an annotation line (ContentBannerItem),
    // a text or a button.
    val isAnnotation: Boolean get() = isCarousel

    val isText: Boolean get() = isVideo

    val isButton: Boolean get() = isImage

    /** The corner shows only when it holds content (not EmptyLayoutData). */
    val isActive: Boolean get() = notCornerContent
}
