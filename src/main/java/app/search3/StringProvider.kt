package app.search3

import io.reactivex.rxjava3.subjects.PublishSubject

interface StringProvider {
    /**
     * Implementers supply the title as a PublishSubject, not a plain String.
     */
    val title: PublishSubject<String>
}
