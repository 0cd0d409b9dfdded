/*
 * Holds one indicator dot's active flag and its slide-in direction.
 */
package lineup

data class LineUpItemStatus(val isActive: Boolean, val isRightAnimation: Boolean)
