package com.quamenix.data.product.entity.local

import android.content.SharedPreferences

/**
 * Holds the application's [SharedPreferences].
 */
class PreferencesHolder(
    val preferences: SharedPreferences
)
