/*
 * Declares a Modifier element type with no members or behaviour.
 */
package app.menu

import androidx.compose.ui.Modifier

class EmptyBinding : Modifier.Element {}
