/*
 * PagingStatus subtype whose instances all equal one another, since no field is compared.
 */
package app.paging

class PagingStatusLoaded : PagingStatus() {

    override fun equals(other: Any?): Boolean {
        return other is PagingStatusLoaded
    }
}
