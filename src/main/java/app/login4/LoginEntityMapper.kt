/*
 * Maps a Login entity to NativeLoginBusinessModel; convertAll and convertPaged throw
 * UnsupportedOperationException, so only single-entity conversion works.
 */
package app.login4

import app.data.mapping.Converter
import com.quamenix.data.login.entity.Login
import login2.NativeLoginBusinessModel

class LoginEntityMapper : Converter<NativeLoginBusinessModel, Login> {

    override fun convertAll(entities: List<Login>): List<NativeLoginBusinessModel> =
        throw UnsupportedOperationException("undefined")

    override fun convertPaged(response: app.cache.MappingResponse?): List<NativeLoginBusinessModel> =
        throw UnsupportedOperationException("undefined")


    /**
     * Copies memberId and basketId from the entity's result, in that constructor order.
     */
    override fun convert(entity: Login): NativeLoginBusinessModel =
        with(entity) { NativeLoginBusinessModel(result.memberId, result.basketId) }
}
