/*
 * Holds two subjects for login and registration results; as PublishSubjects, they deliver only
 * items emitted after subscribing.
 */
package login

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class LoginViewModel : ViewModel() {

    // ログインの結果をViewに届ける
    val loginSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    // 会員登録の結果をViewに届ける
    val registrationSubject: PublishSubject<SharedHolder> = PublishSubject.create()
}
