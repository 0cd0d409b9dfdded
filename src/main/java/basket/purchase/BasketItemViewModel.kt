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
}
