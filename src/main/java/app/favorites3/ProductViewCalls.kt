package app.favorites3

import app.config.SharedHolder
import io.reactivex.rxjava3.core.Observable

/** Loads the favorites again; the sheet's done button starts this before it waits on reload(). */
fun ProductView.prepareReload() = loadFavorites()

/** Signals each time a favorites load completes (the presenter emits it on completion). */
fun ProductView.reload(): Observable<SharedHolder> = getErrorSubject()
