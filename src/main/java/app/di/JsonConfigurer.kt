package app.di

import kotlinx.serialization.json.JsonBuilder as JsonOptions

/**
 * Relaxed decoding: unknown keys, lenient syntax and coerced input values are accepted. Request
 * bodies carry their default values too (RegistrationDto's consents and source).
 */
internal object JsonConfigurer: Function1<JsonOptions, Unit> {
  override fun invoke(`$this$Json`: JsonOptions) {
    `$this$Json`.ignoreUnknownKeys = true
    `$this$Json`.isLenient = true
    `$this$Json`.coerceInputValues = true
    `$this$Json`.encodeDefaults = true
  }
}
