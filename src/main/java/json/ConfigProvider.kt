package json

/** The app's Json instance (registered under this name, asked for as Json). */
typealias ConfigProvider = kotlinx.serialization.json.Json
