package databinding

import app.binding.ToolbarScannerBinding

/**
 * Binding of layout fragment_barcodereader: the layout catalogue binds it with ScannerScreenBinding, whose generated class stands under the name ToolbarScannerBinding.
 */
typealias FragmentBarcodereaderBinding = ToolbarScannerBinding
