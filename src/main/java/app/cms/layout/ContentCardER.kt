/*
 * Layout data carrying a horizontal alignment, exposed to Java as a plain field.
 */
package app.cms.layout

import app.theme.color.HorizontalAlignment

class ContentCardER(
	variant: ContentVariantSpacing,
	@JvmField
	val alignment: HorizontalAlignment
) : LayoutData()
