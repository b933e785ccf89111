/*
 * Exposes errorpage.FullPageErrorUiModel in the errorview package under the same name.
 */
package errorview

typealias FullPageErrorUiModel = errorpage.FullPageErrorUiModel
