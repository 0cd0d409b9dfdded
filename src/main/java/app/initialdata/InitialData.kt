/*
 * Carries a store id, a floor-map switch, the enabled store ids and a gender.
 */
package app.initialdata

data class InitialData(
  val storeId: String,
  val floorMapEnabled: Boolean,
  val floorMapEnabledStores: List<String>,
  val gender: String = ""
)
