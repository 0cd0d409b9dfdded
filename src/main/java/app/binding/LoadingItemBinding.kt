package app.binding

/**
 * Binding of layout view_progressbar, included as the last row of a list: the layout catalogue binds it with ProgressGuidelineBinding.
 */
typealias LoadingItemBinding = ProgressGuidelineBinding
