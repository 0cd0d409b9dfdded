package app.cms.layout

/** Layout data without any content. */
object EmptyLayoutData3 : LayoutData()
