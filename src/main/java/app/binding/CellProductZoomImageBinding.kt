package app.binding

/**
 * Binding of layout cell_product_zoom_image: the layout catalogue binds it with ProductMediaBinding, whose generated class stands under the name PhotoPlayerBinding.
 */
typealias CellProductZoomImageBinding = PhotoPlayerBinding
