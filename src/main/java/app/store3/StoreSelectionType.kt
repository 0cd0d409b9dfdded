/*
 * The two ways a store can be selected; storage keeps each one by its constant name.
 */
package app.store3

enum class StoreSelectionType {
    USER_SELECTED, APP_RECOMMENDED
}
