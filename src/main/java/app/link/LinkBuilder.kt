package app.link

/** The website link builder (app.link.ActionLinkBuilder) under the name some callers use. */
typealias LinkBuilder = app.link.ActionLinkBuilder
