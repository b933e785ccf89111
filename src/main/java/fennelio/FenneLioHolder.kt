/*
 * Declares an empty class with an empty companion object.
 */
package fennelio

class FenneLioHolder {
    companion object
}
