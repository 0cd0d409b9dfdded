package databinding

import app.binding.InfoPanelBinding3

/**
 * Binding of layout cell_cart_footer: the layout catalogue binds it with OrderSummaryBinding, whose generated class stands under the name InfoPanelBinding3.
 */
typealias CellCartFooterBinding = InfoPanelBinding3
