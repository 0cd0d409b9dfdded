package app.remoteconfig2

class RegistrationStateMapper(
  private val viewModel: StartupPresenter,
  private val token: String
) : yq.j_2<Pair<Boolean, String?>, wq.b_2> {
  override fun apply(pair: Pair<Boolean, String?>): wq.b_2 {
    val success = pair.first
    val oldToken = pair.second
    vt.a_2.a.a("12 issue: registered $success")
    return when {
      // On success a null oldToken throws; an empty or unchanged oldToken skips fetching again.
      success && (oldToken!!.isEmpty() || oldToken == token) -> dr.f_2.a
      else -> ir.i_2(viewModel.commonPreferencesDataManager.fetchToken(), TokenValidator(viewModel))
    }
  }
}
