package app.model.filter

import app.catalogue.DistanceUnit
import app.model.review.Gender
import app.product.viewmodel.RenleRiaApiMapper

/** The style hint API's value for this gender filter. */
fun Gender.toApiGender(): String = RenleRiaApiMapper.toApiGender(this)

/** The style hint API's value for this height unit. */
fun DistanceUnit.toApiUnit(): String = RenleRiaApiMapper.toApiUnit(this)
