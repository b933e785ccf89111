package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [ViewModelProvider.Factory] that looks up initializers in [initializers]. An initializer is
 * recognized when it matches the ViewModel's class exactly; the last matching one wins.
 */
class InitializerFactory(
    private vararg val initializers: ViewModelInitializer<*>
): ViewModelProvider.Factory {
    /**
     * Matches on exact class equality only, so a superclass or subclass entry never matches and
     * IllegalArgumentException is thrown.
     */
    override fun <T : ViewModel> create(clazz: Class<T>, extras: CreationExtras): T {
        // The fold visits every entry, so each matching initializer is invoked and the last result
        // wins.
        return initializers
            .fold<ViewModelInitializer<*>, ViewModel?>(initial = null) { value, initializerSet ->
                if (initializerSet.clazz == clazz) initializerSet.initializer(extras) as? ViewModel? else value
            }
            ?.let {
                @Suppress("UNCHECKED_CAST")
                it as T
            }
            ?: throw IllegalArgumentException("No initializer set for given class ${clazz.name}")
    }
}
