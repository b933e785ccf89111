package app.preferences

import android.content.SharedPreferences

/** Whether the start screen and the product scanner introduction were seen. */
class ProductScannerIntroMigration(sharedPreferences: SharedPreferences) :
    PreferenceKeysStore(sharedPreferences, "did_see_start_screen", "did_see_feature_introduction_product_scanner")
