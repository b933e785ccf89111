/*
 * Unbound reference to ViewParent.getParent; called with a ViewParent, it returns that one's own
 * parent.
 */
package view

import android.view.ViewParent

val ViewParentGetter = ViewParent::getParent
