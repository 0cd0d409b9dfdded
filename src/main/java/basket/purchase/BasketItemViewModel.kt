package basket.purchase

import androidx.lifecycle.p0_2
import app.variant.VariantInfo
import androidx.databinding.ObservableBoolean

public class BasketItemViewModel(public val item: VariantInfo) : p0_2() {
    /**
     * New items start selected, but hidden and not loading.
     */
    public var selectedFlag: Boolean = true

    public val visibleState: ObservableBoolean = ObservableBoolean(false)

    public val loadingState: ObservableBoolean = ObservableBoolean(false)
}
