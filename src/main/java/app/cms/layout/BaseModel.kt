/*
 * Serializable root type that models such as CmsERBusinessModelMap extend.
 */
package app.cms.layout

import java.io.Serializable

abstract class BaseModel : Serializable
