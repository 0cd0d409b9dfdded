/*
 * Turns a Marker into the Java Class it stands for. Primitive classes come back as their boxed
 * wrapper types, so the result can describe object values. Any other class is returned unchanged.
 */
package reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import app.function.Marker

@Suppress("UNCHECKED_CAST")
fun <T : Any> javaObjectType(marker: Marker<T>): Class<T> {
    // Throws ClassCastException if the marker is not a ClassBasedDeclarationContainer.
    val tClass = (marker as ClassBasedDeclarationContainer).jClass
    return when (tClass.isPrimitive) {
        false -> tClass
        true -> {
            when (tClass.name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> tClass
            }
        }
    } as Class<T>
}
