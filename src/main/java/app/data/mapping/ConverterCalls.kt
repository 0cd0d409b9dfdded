package app.data.mapping

// The list form in which part of the code converts with a Converter.
fun <To, From> Converter<To, From>.mapList(entities: List<From>): List<To> = convertAll(entities)
