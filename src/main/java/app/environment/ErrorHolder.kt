/*
 * Holds one error PublishSubject, exposed as both errorSubject and errors.
 */
package app.environment

import io.reactivex.rxjava3.subjects.PublishSubject

class ErrorHolder {
    val errorSubject: PublishSubject<Exception> = PublishSubject.create()
    val errors: PublishSubject<Exception> = errorSubject
}
