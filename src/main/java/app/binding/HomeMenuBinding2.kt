package app.binding

/**
 * Binding of layout view_search_history, included by the product list: the layout catalogue binds it with SearchHistoryBinding.
 */
typealias HomeMenuBinding2 = SearchHistoryBinding
