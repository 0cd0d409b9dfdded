/*
 * Five categories a message item can be tagged with.
 */
package app.home.model

enum class MessageCategory {
    DELIVERY, MEMBERSHIP, PURCHASE, EVENT, RECOMMEND
}
