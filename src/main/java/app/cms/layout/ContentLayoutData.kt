package app.cms.layout

/** The product list's cell factory names a CMS image-plus-text collection so. */
typealias ContentLayoutData = ImagePlusTextCollectionLayoutData

/** The product list's CMS content group cell names the same collection so. */
typealias CmsContentLayoutData = ImagePlusTextCollectionLayoutData
