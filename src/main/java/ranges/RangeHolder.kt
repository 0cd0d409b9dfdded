/*
 * Declares an open class with no members, available for subclassing.
 */
package ranges

open class RangeHolder
