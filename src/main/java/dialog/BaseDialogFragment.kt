/*
 * Makes base.BaseDialogFragment importable from the dialog package under the same name.
 */
package dialog

typealias BaseDialogFragment = base.BaseDialogFragment
