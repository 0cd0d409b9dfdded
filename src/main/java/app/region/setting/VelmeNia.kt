package app.region.setting

import app.catalogue.UseCase
import app.config.CountryCode
import dr.h
import ir.m_2

/**
 * The implementation returns JP as default, whatever region was stored.
 */
interface VelmeNia : UseCase {
    fun getDefaultRegion(): m_2<CountryCode>
    fun setRegion(region: CountryCode): h
}
