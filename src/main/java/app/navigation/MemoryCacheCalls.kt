package app.navigation

import app.data.mapping.MemoryCache
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/** The value the cache's subject holds now, or null when it holds none. */
val <S : Any> Subject<S>.value: S?
    get() = (this as? BehaviorSubject<S>)?.value

/** Stores [value] under [key], as `cache[value] = key`. */
operator fun <S : Any> MemoryCache<S>.set(value: S, key: String) = put(value, key)

/** The values stored under [key]: the cached one first, when there is one, then each new one. */
fun <S : Any> MemoryCache<S>.observe(key: String): Observable<S> = get(key)
