package app.di

import app.receipts.ReceiptListMapper
import app.util.DateFormatter
import app.util.ResourceProvider
import vt.a_2
import yr.n_2
import yt.h_2

class ReceiptListMapperDefinition : n_2(2), Function2<h_2, a_2, ReceiptListMapper> {
    override fun invoke(scope: h_2, parameters: a_2): ReceiptListMapper {
        val resourceProvider = scope.a(null, ResourceProvider::class, null) as ResourceProvider
        val dateFormatter = scope.a(null, DateFormatter::class, null) as DateFormatter
        // The constructor takes dateFormatter first, the reverse of the order in which the two are
        // fetched above.
        return ReceiptListMapper(dateFormatter, resourceProvider)
    }
}
