package app.config

/**
 * What the price panel (view_price) shows: the title as HTML, the footnote and their colours,
 * where a colour of 0 means the layout's default colour.
 */
data class PageState(
    @JvmField val titleHtml: String?,
    @JvmField val titleTextColor: Int = 0,
    @JvmField val dualPriceVisible: Boolean = false,
    @JvmField val subtitleVisible: Boolean = false,
    @JvmField val footnoteText: String? = null,
    @JvmField val footnoteTextColor: Int = 0,
    @JvmField val footnoteVisible: Boolean = false,
    @JvmField val includeFontPadding: Boolean = false,
)
