package app.remoteconfig2

import account.linkage.ActionRunnable2

class TokenValidator(private val viewModel: StartupPresenter) : yq.j_2<String, wq.b_2> {
  override fun apply(token: String): wq.b_2 {
    return when {
      // An empty token never reaches the runnable; only non-empty tokens do.
      token.isEmpty() -> dr.f_2.a
      else -> dr.h(ActionRunnable2(8, viewModel, token))
    }
  }
}
