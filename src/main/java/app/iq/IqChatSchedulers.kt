package app.iq

import app.catalogue.BaseUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

/** The use case's observe scheduler, under the short name the chat presenter passes. */
internal val BaseUseCase.obOn: Scheduler
  get() = observeOnScheduler

/** The use case's subscribe scheduler, under the name the chat presenter passes. */
internal val BaseUseCase.subscribeOn: Scheduler
  get() = subscribeOnScheduler

/** Delivers the result on [scheduler]. */
internal fun Completable.observeOnThread(scheduler: Scheduler): Completable = observeOn(scheduler)

/** Runs the work on [scheduler]. */
internal fun Completable.subscribeOnThread(scheduler: Scheduler): Completable = subscribeOn(scheduler)

/**
 * A page fetch that runs on its own: a failure has already reached the page's stream through the
 * repository's error action, so here it only ends the work.
 */
internal fun Completable.updateInBackground(): Completable = onErrorComplete()
