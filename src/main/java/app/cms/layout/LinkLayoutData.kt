package app.cms.layout

/**
 * The line-up screens name a CMS link group (its image-plus-text, title, id and tag) so.
 */
typealias LinkLayoutData = ImagePlusTextLayoutGroup
