package app.login

import app.product4.ProductDataSource
import io.reactivex.rxjava3.core.Completable

/** Drops the cached products, so each is fetched again for the member who just logged in. */
fun ProductDataSource<*, *, *, *, *, *, *, *, *, *, *, *, *>.refreshProducts(): Completable = clearProductCache()
