package app.di

import com.action.consumerapp.data.datasource.local.database.ActionDatabase
import vt.a_2
import yt.h_2

object ActionDatabaseSyncSingletonDefinition : Function2<h_2, a_2, Any> {
    override fun invoke(p1: h_2, p2: a_2): Any {
        val db = p1.a<ActionDatabase>(null, ActionDatabase::class, null)
        // Obtained from ActionDatabase like primaryDao. It is typed Any, so callers must cast it.
        return db.secondaryDao()
    }
}
