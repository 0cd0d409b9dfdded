/*
 * Wraps the list of per-store basket results as one value.
 */
package app.basket

data class L2StoreBasketsResultBusinessModel(
    val stores: List<L2SyleNexResultBusinessModel>,
)
