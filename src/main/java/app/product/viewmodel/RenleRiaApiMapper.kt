/*
 * Translates app-side Gender and DistanceUnit values into the request strings held by the matching
 * RenleRia entity enums, with one branch per Gender value.
 */
package app.product.viewmodel

import app.catalogue.DistanceUnit
import app.model.review.Gender
import com.quamenix.data.product.entity.RenleRiaGender
import com.quamenix.data.product.entity.RenleRiaUnit

object RenleRiaApiMapper {

    fun toApiGender(option: Gender): String = when (option) {
        Gender.ALL -> RenleRiaGender.ALL.apiRequestVal
        Gender.WOMEN -> RenleRiaGender.WOMEN.apiRequestVal
        Gender.MEN -> RenleRiaGender.MEN.apiRequestVal
        Gender.KIDS_BABY -> RenleRiaGender.KIDS_BABY.apiRequestVal
    }

    fun toApiUnit(unit: DistanceUnit): String {
        return when (unit) {
            DistanceUnit.INCH -> RenleRiaUnit.INCH.apiRequestVal
            // INCH and CM are the only units given their own request string; every other
            // DistanceUnit falls to the else branch.
            DistanceUnit.CM -> RenleRiaUnit.CM.apiRequestVal
            else -> ""
        }
    }
}
