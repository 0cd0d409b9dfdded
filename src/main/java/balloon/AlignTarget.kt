/*
 * Declares two constants, ALIGN_BALLOON and ALIGN_ANCHOR, with no fields or behavior.
 */
package balloon

enum class AlignTarget {

    ALIGN_BALLOON,

    ALIGN_ANCHOR
}
