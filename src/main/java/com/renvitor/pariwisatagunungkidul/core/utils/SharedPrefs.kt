/*
 * Opens the app's private SharedPreferences file, named after the package, for example
 * com.example.prefs.
 */
package com.renvitor.pariwisatagunungkidul.core.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences file.
 */
class SharedPrefs(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}.prefs", Context.MODE_PRIVATE)
}
