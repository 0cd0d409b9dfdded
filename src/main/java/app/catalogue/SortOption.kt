/*
 * Enumerates the sort options, with UNKNOWN as a third value beside RECOMMEND and NEAREST.
 */
package app.catalogue

enum class SortOption {
  RECOMMEND,
  NEAREST,
  UNKNOWN
}
