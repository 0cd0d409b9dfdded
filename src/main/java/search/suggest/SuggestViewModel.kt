package search.suggest

import androidx.lifecycle.ViewModel

/**
 * View model of the keyword search screen's suggestion list (keyword, category, feature and product
 * suggestions); its cells and bindings take it to report clicks.
 */
class SuggestViewModel : ViewModel()
