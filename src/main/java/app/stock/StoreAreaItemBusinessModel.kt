/*
 * One store area, holding its numeric code and an optional display name; instances are compared by
 * value.
 */
package app.stock

data class StoreAreaItemBusinessModel constructor(
  val areaCode: Int,
  val areaName: String?
)
