/*
 * Maps a content type to a style name; for books, only version "V1" gives "stylebook".
 */
package app.config

import app.product6.ContentType

object StyleNameResolver {

  fun resolveStyleName(contentType: ContentType, version: String): String {
    return when (contentType) {
      ContentType.BOOK ->
          if (version == "V1") "stylebook"
          else "stylingbook"

      ContentType.HINT ->
          "renleria"
    }
  }
}
