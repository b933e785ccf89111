/*
 * Exposes errorpage.FullPageErrorUiModel in the errors package under the same name.
 */
package errors

typealias FullPageErrorUiModel = errorpage.FullPageErrorUiModel
