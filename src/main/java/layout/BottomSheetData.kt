package layout

/** The product list screen names the content of a list button's modal (its bottom sheet) so. */
typealias BottomSheetData = app.cms.layout.ButtonWithModalLayoutData
