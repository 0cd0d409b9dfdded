package app.cms.layout

/** The product list's cell factory names a CMS group of modal buttons so. */
typealias ButtonWithModalGroupData = ButtonModalGroupData
