/*
 * Defines the use case contract: a failure stream, a network-status stream, and dispose to end
 * work.
 */
package app.catalogue

import io.reactivex.rxjava3.core.Observable

interface UseCase {
  fun failures(): Observable<Failure>

  fun dispose()

  fun networkStatus(): Observable<Boolean>
}
