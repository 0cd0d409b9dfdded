/*
 * Web view screen model that keeps its three constructor dependencies under its own property names
 * and inherits all behaviour from BaseWebViewModel.
 */
package app.webview2

import app.iq.IqChatPresenter
import app.login.LoginUseCase

/**
 * ViewModel for the Web view screen.
 */
class WebViewModel(
    useCase: LoginUseCase,
    webBrowserUseCase: WebBrowserUseCase,
    iqUseCase: IqChatPresenter
) : BaseWebViewModel(useCase, webBrowserUseCase, iqUseCase) {
    val screenLoginUseCase: LoginUseCase = useCase
    val screenWebBrowserUseCase: WebBrowserUseCase = webBrowserUseCase
    val screenIqChatPresenter: IqChatPresenter = iqUseCase
}
