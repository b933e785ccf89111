// Stand-in for Algolia InstantSearch's searcher helpers (com.algolia:instantsearch-core), which the registry does
// not serve. Only what the app's code builds: the dispatcher searchers run on, and the bound on how many of a
// searcher's operations may run at once.
package com.algolia.instantsearch.core.searcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

/**
 * Only stores the bound; InstantSearch's Sequencer cancels the oldest operations beyond it.
 */
class Sequencer(val maxOperations: Int)
