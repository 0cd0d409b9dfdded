package app.data.mapping

// The accessor-call form (getRegion(), getLocale(), getBrand()) in which part of the code reads a RegionConfig.
fun RegionConfig.getRegion(): String = region

fun RegionConfig.getLocale(): String = locale

fun RegionConfig.getBrand(): String = brand
