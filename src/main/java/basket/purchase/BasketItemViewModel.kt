package basket.purchase

import androidx.lifecycle.ViewModel
import app.variant.VariantInfo
import androidx.databinding.ObservableBoolean

public class BasketItemViewModel(public val item: VariantInfo) : ViewModel() {
    /**
     * New items start selected, but hidden and not loading.
     */
    public var selectedFlag: Boolean = true

    public val visibleState: ObservableBoolean = ObservableBoolean(false)

    public val loadingState: ObservableBoolean = ObservableBoolean(false)

    /** The loading state, under the name the variant row binds its loading bar by. */
    public val isLoading: ObservableBoolean
        get() = loadingState

    /** The item, under the name the variant row binds its texts by. */
    public val product: VariantInfo
        get() = item

    /** Set while a change to the item is applied; the row shows its second progress bar meanwhile. */
    public val isUpdating: ObservableBoolean = ObservableBoolean(false)
}
