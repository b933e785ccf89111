package link

/** The website link builder (app.link.ActionLinkBuilder) under the name some callers use. */
typealias GetExternalUrlUseCase = app.link.ActionLinkBuilder
