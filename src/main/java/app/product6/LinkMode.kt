/*
 * Pairs each link mode with the string value it stands for.
 */
package app.product6

enum class LinkMode(val value: String){

    STATIC("static"),
    WITH_LINK("withLink");

    companion object
}
