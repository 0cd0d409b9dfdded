/*
 * List item carrying only a URL, which the product screen opens when it is emitted.
 */
package app.product2

class UrlItem(val url: String) : BaseItem() {

}
