package app.storemode

import app.checkout2.ScanContract

/**
 * The store-mode (scan and pay in store) use case, under the name the store-mode menu uses.
 */
typealias StoreModeUseCase = ScanContract
