/*
 * Holds one promotional page entry with optional text, images, time window, tracking labels and a
 * destination or link, all defaulting to null or false.
 */
package app.search3

import quarovex.QuaroVexImage
import java.io.Serializable
import solvoria.QuaroVexDestination

/**
 * Java serialization of an instance also needs every non-null field's type to be serializable.
 */
data class DrateLixData(val promotionalText: String? = null,
							val promotionalImage: QuaroVexImage? = null,
							val brandLogo: QuaroVexImage? = null,
							val icon: QuaroVexImage? = null,
							val startTime: Long? = null,
							val endTime: Long? = null,
							val gaCategory: String? = null,
							val gaLabel: String? = null,
							val destination: QuaroVexDestination? = null,
							val link: String? = null,
							val isDisplay: Boolean = false) : PageContent(), Serializable {
}
