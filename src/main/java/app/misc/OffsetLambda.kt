/*
 * Rounds the state's current offset to an Int, pairs it with 0, and ignores density.
 */
package app.misc

import kotlin.math.roundToInt

class OffsetLambda(val state : OffsetSource) : (f3.b_2) -> f3.g_2
{
	override fun invoke(density : f3.b_2) : f3.g_2
	{
		return f3.g_2(d7.f.j((state.holder.offset.value as Number).toFloat().roundToInt(), 0))
	}
}
