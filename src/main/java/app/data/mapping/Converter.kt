package app.data.mapping

import app.cache.MappingResponse

/**
 * convert takes a single From. From may be nullable, and then convert receives null as well.
 */
interface Converter<To, From : Any?> {
    fun convert(entity: From): To

    /**
     * Same as convert, for callers that map one entity.
     */
    fun map(entity: From): To = convert(entity)

    /**
     * Конвертация каждого элемента в списке.
     */
    fun convertAll(entities: List<From>): List<To>

    /**
     * Возвращает данные, конвертированные из [MappingResponse].
     */
    fun convertPaged(response: MappingResponse?): List<To>
}
