package app.network

/** The network interceptor every HTTP client adds first: OkHttp's logging interceptor (logs nothing until a level is set). */
typealias NetworkInterceptor = okhttp3.logging.HttpLoggingInterceptor
