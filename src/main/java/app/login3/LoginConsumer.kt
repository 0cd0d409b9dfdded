package app.login3

import com.quamenix.data.login.entity.Login

import io.reactivex.rxjava3.functions.Consumer

/** [Consumer] for actions when a new [Login] is obtained via login API. */
internal class LoginConsumer<T> (
    val repository: LoginRepositoryImpl<Any>
) : Consumer<Any>{
    override fun accept(model: Any) {
        // Unchecked cast: any value that is not a Login throws here.
        val login = model as Login
        // Maps the login and pushes it to subscribers of getLoginResults.
        repository.loginResults.onNext(repository.loginMapper.convert(login))
    }
}
