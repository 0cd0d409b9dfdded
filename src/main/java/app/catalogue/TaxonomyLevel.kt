/*
 * Orders taxonomy levels from GENDER down to SUBCATEGORY; childTaxonomy steps one level down.
 */
package app.catalogue

enum class TaxonomyLevel {
  GENDER,
  CLASS,
  CATEGORY,
  SUBCATEGORY;

  /**
   * SUBCATEGORY throws, so call hasChildTaxonomy first.
   */
  fun childTaxonomy(): TaxonomyLevel {
    return when (this) {
      GENDER -> CLASS
      CLASS -> CATEGORY
      CATEGORY -> SUBCATEGORY
      SUBCATEGORY -> throw UnsupportedOperationException("$this is bottom.")
    }
  }

  fun hasChildTaxonomy(): Boolean = this != SUBCATEGORY
}
