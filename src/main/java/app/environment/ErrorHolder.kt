package app.environment

import tr.b_2

class ErrorHolder {
    val errorSubject: b_2<Exception> = b_2.create()
    /**
     * Same object as errorSubject, so both references see every emission.
     */
    val errors: b_2<Exception> = errorSubject
}
