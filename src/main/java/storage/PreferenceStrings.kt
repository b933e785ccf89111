package storage

import android.content.SharedPreferences
import app.util.AppUtils

/** The list stored under [key] (see app.util.AppUtils). */
fun SharedPreferences.getStrings(key: String): List<String> = AppUtils.getStringList(this, key)
