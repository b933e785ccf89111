package app.profile

class DeleteAccountFragmentDirections {
    /**
     * The companion is empty, so this screen exposes no navigation actions.
     */
    companion object
}
