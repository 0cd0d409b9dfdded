/*
 * Performs a login request and publishes each mapped result to subscribers of getLoginResults. The
 * request is built from the region config and passed through handleResponseMaybe. Each success
 * goes to LoginConsumer, which converts it and emits it into loginResults. The value is then
 * dropped, so callers see only completion. On retry, retryOnUnauthorizedSingle runs a
 * LoginRetryAction that calls login again with the same key and basket.
 */
package app.login3

import app.device.data.SessionStateSource

import com.quamenix.data.login.entity.Login
import com.quamenix.data.login.entity.LoginPost

import io.reactivex.rxjava3.core.Completable

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

import io.reactivex.rxjava3.subjects.PublishSubject

import app.data.mapping.Converter
import app.data.mapping.handleResponseMaybe
import app.data.mapping.retryOnUnauthorizedSingle

/**
 * The implementation of [LoginRepository] to provide complete login using given [authKey] and [basketId].
 */
internal class LoginRepositoryImpl<LOGIN_BUSINESS_MODEL>(
    val remoteDataSource: LoginRemoteDataSource,
    val loginMapper: Converter<LOGIN_BUSINESS_MODEL, Login>,
    val devicesDataManager: SessionStateSource
) : LoginRepository<LOGIN_BUSINESS_MODEL> {

    /**
     * Casting this to the Any-typed form lets the consumer and the retry action share this
     * instance; the cast is unchecked because generics are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun login(authKey: String, basketId: String): Completable =
        SingleDoOnSuccess(
            remoteDataSource.api
                .login(
                    remoteDataSource.apiParameter.brand,
                    remoteDataSource.apiParameter.region,
                    LoginPost(authKey, basketId)
                )
                .handleResponseMaybe(remoteDataSource.handler),
            LoginConsumer<Any>(this as LoginRepositoryImpl<Any>)
        )
            .ignoreElement()
            .retryOnUnauthorizedSingle(
                devicesDataManager, false,
                LoginRetryAction(this as LoginRepositoryImpl<Any>, authKey, basketId)
            )

    /**
     * A PublishSubject replays nothing, so only subscribers present when a login succeeds receive
     * its result.
     */
    val loginResults: PublishSubject<LOGIN_BUSINESS_MODEL & Any> = PublishSubject.create()

    /**
     * hide() exposes only the Observable side, so callers cannot push values into the subject.
     */
    override fun getLoginResults(): Observable<LOGIN_BUSINESS_MODEL & Any> = loginResults.hide()
}
