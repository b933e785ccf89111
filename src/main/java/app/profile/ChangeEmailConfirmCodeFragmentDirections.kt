/*
 * Navigation directions for the confirm-code screen; its companion object declares no actions.
 */
package app.profile

class ChangeEmailConfirmCodeFragmentDirections {
    companion object
}
