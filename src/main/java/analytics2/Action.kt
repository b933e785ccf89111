/*
 * Names the analytics actions and maps numeric action and source codes back to the names that
 * events send.
 */
package analytics2

/**
 * What the user did in an event, sent as the "Action" parameter. Events carry it as its code,
 * ordinal + 1 (1 is Open, 15 is Skip), and read the name through [actionName].
 */
enum class Action(val actionName: String) {
    /**
     * Codes follow declaration order, so inserting or reordering entries shifts every later code.
     * Int.actionName indexes entries with code minus 1, so a code of 0 or above 15 throws
     * IndexOutOfBoundsException.
     */
    Open("Open"),
    Save("Save"),
    Cancel("Cancel"),
    OpenStep1("Open step 1"),
    Check("Check"),
    Uncheck("Uncheck"),
    OpenAccordion("Open accordion"),
    CloseAccordion("Close accordion"),
    Accept("Accept"),
    Deny("Deny"),
    Enable("Enable"),
    Disable("Disable"),
    Favorite("Favorite"),
    UnFavorite("Unfavorite"),
    Skip("Skip"),
}

/** The name of the action with this code. */
val Int.actionName: String get() = Action.entries[this - 1].actionName

/** Where a deeplink was opened from, by its code: 1 a notification, 2 anything else. */
val Int.sourceName: String get() = if (this == 1) "Notification" else "Deeplink"
