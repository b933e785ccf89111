/*
 * Implements e_2 by forwarding every call to delegate and returning this wrapper, so chained calls
 * keep passing through it rather than through the delegate. close passes the delegate's
 * IOException straight through.
 */
package app.json

import vg.c_2
import vg.e_2
import java.io.IOException

class ForwardingJsonWriter(
    val delegate: e_2
) : e_2 {

    /**
     * Keeps insertion order; none of the forwarding methods here read or write it.
     */
    val attributes = LinkedHashMap<Any, Any>()

    override fun G(value: Long): e_2 = apply { delegate.G(value) }

    override fun H(value: Int): e_2 = apply { delegate.H(value) }

    override fun L(value: Double): e_2 = apply { delegate.L(value) }

    override fun R(value: String): e_2 = apply { delegate.R(value) }

    override fun i(): e_2 = apply { delegate.i() }

    override fun k1(): e_2 = apply { delegate.k1() }

    override fun l0(value: Boolean): e_2 = apply { delegate.l0(value) }

    override fun n(): e_2 = apply { delegate.n() }

    override fun p(): e_2 = apply { delegate.p() }

    override fun p1(name: String?): e_2 = apply { delegate.p1(name) }

    override fun r(): e_2 = apply { delegate.r() }

    override fun x(value: c_2): e_2 = apply { delegate.x(value) }

    @Throws(IOException::class)
    override fun close() = delegate.close()
}
