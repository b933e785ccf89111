/*
 * Exposes errorpage.FullPageErrorUiModel under this package; both names denote one type.
 */
package app.error

typealias FullPageErrorUiModel = errorpage.FullPageErrorUiModel
