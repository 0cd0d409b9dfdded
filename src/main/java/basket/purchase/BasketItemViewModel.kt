package basket.purchase

import androidx.lifecycle.p0_2
import app.variant.VariantInfo
import h1.n_2

public class BasketItemViewModel(public val item: VariantInfo) : p0_2() {
    /**
     * New items start selected, but hidden and not loading.
     */
    public var selectedFlag: Boolean = true

    public val visibleState: n_2 = n_2(false)

    public val loadingState: n_2 = n_2(false)
}
