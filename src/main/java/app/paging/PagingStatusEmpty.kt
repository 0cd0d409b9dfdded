/*
 * PagingStatus subtype whose instances all equal one another, since no field is compared.
 */
package app.paging

class PagingStatusEmpty : PagingStatus() {

    override fun equals(other: Any?): Boolean {
        return other is PagingStatusEmpty
    }
}
