/*
 * Common Serializable base for layout element models, such as the one each CmsERItem holds.
 */
package app.cms.layout

import java.io.Serializable

abstract class LayoutData : Serializable
