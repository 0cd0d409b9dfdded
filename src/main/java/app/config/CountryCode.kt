/*
 * Maps lowercase two-letter codes to a fixed set of country constants, with lookup by code and a
 * default of MY.
 */
package app.config

enum class CountryCode(val code: String) {
  /**
   * Canada
   */
  CA("ca"),
  /**
   * Japan
   */
  JP("jp"),
  /**
   * Philippines
   */
  PH("ph"),
  /**
   * Singapore
   */
  SG("sg"),
  /**
   * Malaysia
   */
  MY("my"),
  /**
   * Australia
   */
  AU("au"),
  /**
   * Thailand
   */
  TH("th"),
  /**
   * India
   */
  IN("in"),
  /**
   * Indonesia
   */
  ID("id"),
  /**
   * Vietnam
   */
  VN("vn"),
  /**
   * United States
   */
  US("us");

  companion object {
    /**
     * Matches the exact string, so case matters: "MY" or any unlisted code throws
     * UnsupportedOperationException.
     */
    fun fromCode(code: String) = when (code) {
      CA.code -> CA
      JP.code -> JP
      PH.code -> PH
      SG.code -> SG
      MY.code -> MY
      AU.code -> AU
      TH.code -> TH
      IN.code -> IN
      ID.code -> ID
      VN.code -> VN
      US.code -> US
      else -> throw UnsupportedOperationException("No definition found for code: $code.")
    }

    /**
     * Built through fromCode, so an unmatched code here would throw during class initialization.
     */
    val DEFAULT = fromCode("my")
  }
}
