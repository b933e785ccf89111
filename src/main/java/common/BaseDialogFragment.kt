/*
 * Makes base.BaseDialogFragment importable from the common package under the same name.
 */
package common

typealias BaseDialogFragment = base.BaseDialogFragment
