package app.support

import android.content.SharedPreferences
import app.util.AppUtils

/** The list stored under [key] (see app.util.AppUtils). */
fun SharedPreferences.getStringList(key: String): List<String> = AppUtils.getStringList(this, key)

/** Stores [values] under [key] (see app.util.AppUtils). */
fun SharedPreferences.putStringList(key: String, values: List<String>, commit: Boolean) =
    AppUtils.putStringList(this, key, values, commit)
