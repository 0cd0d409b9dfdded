/*
 * Lists four arrow sides, BOTTOM, TOP, START and END; the companion object is empty.
 */
package balloon

enum class ArrowDirection {

    BOTTOM,

    TOP,

    START,

    END;

    companion object
}
