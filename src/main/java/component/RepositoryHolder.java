/*
 * One static slot for the component, which stays null until code assigns it.
 */
package component;

/** Play app-update's process-wide component holder, as ContextRepositoryDefinition inlines AppUpdateManagerFactory.create. */
public final class RepositoryHolder {
    public static RepositoryComponent component;
}
