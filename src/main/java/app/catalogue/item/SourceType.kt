/*
 * Maps a source key to its ContentType: "user" to HINT and "official" to BOOK.
 */
package app.catalogue.item

import app.product6.ContentType

enum class SourceType(val key: String?, val value: ContentType) {
    USER("user", ContentType.HINT), OFFICIAL("official", ContentType.BOOK);

    companion object
}
