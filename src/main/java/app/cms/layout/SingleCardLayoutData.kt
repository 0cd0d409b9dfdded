/*
 * Layout entry for a single card whose content may be null.
 */
package app.cms.layout

import app.theme.color.SpacerType

class SingleCardLayoutData(
    val contentCard: SpacerType?,
    contentCardER: ContentCardER
) : LayoutData()
