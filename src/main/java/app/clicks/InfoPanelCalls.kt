package app.clicks

import android.view.View
import app.binding.InfoPanelBinding3

// The price panel's rows under the names the click handler reads them by: the consumption tax
// row is the panel's first row, the shipping cost its second, the total its footer.

internal val InfoPanelBinding3.consumptionTax: View get() = primaryLayout

internal val InfoPanelBinding3.shippingCost: View get() = secondaryLayout

internal val InfoPanelBinding3.totalPrice: View get() = footerLayout
