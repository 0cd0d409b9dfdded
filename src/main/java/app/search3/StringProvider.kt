package app.search3

import tr.b_2

interface StringProvider {
    /**
     * Implementers supply the title as a b_2, not a plain String.
     */
    val title: b_2<String>
}
