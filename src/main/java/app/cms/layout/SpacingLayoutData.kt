/*
 * Spacer layout entry whose size comes from the dimension resource of its SpacingVariant.
 */
package app.cms.layout

class SpacingLayoutData(val variant: SpacingVariant) : LayoutData()
