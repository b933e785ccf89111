/*
 * Turns the shared state flow of subscribed route strings into a Boolean? flow for one scratchcard
 * route, re-checking membership of topic.route on each upstream list.
 */
package app.repository.notification

import app.model.RouteName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class IsSubscribedFlow(
  private val upstream: MutableStateFlow<List<String>?>,
  private val topic: RouteName.ScratchcardRouteBase.ScratchcardRoute,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    upstream.collect(IsSubscribedFlow.IsSubscribedCollector(collector, topic))
  }

  private class IsSubscribedCollector(
    private val collector: FlowCollector<Boolean?>,
    private val topic: RouteName.ScratchcardRouteBase,
  ) : FlowCollector<List<String>?> {
    override suspend fun emit(it: List<String>?) {
      // A null list, meaning the subscriptions are not loaded yet, is passed on as null rather
      // than false.
      collector.emit(it?.contains(topic.route))
    }
  }
}
