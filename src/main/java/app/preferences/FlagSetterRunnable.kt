/*
 * Rx Action that writes flag to one setting chosen by index: 0 picks the size recommendation
 * tooltip, and any other index picks FCM registration.
 */
package app.preferences

class FlagSetterRunnable(
  val owner: PreferencesRepository,
  val flag: Boolean,
  val index: Int,
) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    when (index) {
      0 -> {
        owner.commonPreferences.isShowBratavioSizeRecommendationTooltip = flag
      }
      else -> {
        owner.commonPreferences.isUqappFcmRegistration = flag
      }
    }
  }
}
