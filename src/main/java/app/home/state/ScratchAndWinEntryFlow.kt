/*
 * Maps a stream of login flags to the scratch-and-win entry prompt. Collecting this flow collects
 * the source through a wrapping collector, so each Boolean yields one prompt in the collecting
 * coroutine, with strings from the cache's resource provider. True gives the logged-in prompt with
 * a title and button, and false gives the logged-out prompt, which adds a subtitle.
 */
package app.home.state

import app.home.state.HomeState.Header2.LoginPrompt
import com.action.consumerapp.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScratchAndWinEntryFlow(
    private val source: Flow<Boolean>,
    private val cache: StartComponentCache
) : Flow<LoginPrompt> {

    class ScratchAndWinEntryCollector(
        private val downstream: FlowCollector<LoginPrompt>,
        private val cache: StartComponentCache
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            downstream.emit(
                when {
                    value -> LoginPrompt.LoggedInPrompt(
                        title = cache.resourceProvider.getString(R.string.scratch_and_win_entry_title),
                        buttonTitle = cache.resourceProvider.getString(R.string.scratch_and_win_entry_logged_in_button_title)
                    )

                    else -> LoginPrompt.LoggedOutPrompt(
                        title = cache.resourceProvider.getString(R.string.scratch_and_win_entry_title),
                        subtitle = cache.resourceProvider.getString(R.string.scratch_and_win_entry_logged_out_subtitle),
                        buttonTitle = cache.resourceProvider.getString(R.string.scratch_and_win_entry_logged_out_button_title)
                    )
                }
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<LoginPrompt>) {
        // Nothing is buffered or shared, so every collector starts its own collection of source.
        source.collect(ScratchAndWinEntryCollector(collector, cache))
    }
}
