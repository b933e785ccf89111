/*
 * Abstract database that exposes two DAOs, one for topics and one for subscriptions, and a mutable
 * static slot for the shared instance.
 */
package com.action.consumerapp.data.datasource.local.database

import app.data.local.SubscriptionDao
import app.data.local.TopicDao
import h5.w_2

abstract class ActionDatabase : w_2() {
    abstract fun primaryDao(): TopicDao
    abstract fun secondaryDao(): SubscriptionDao

    companion object {
        /** The one instance, built by ActionDatabaseSingletonDefinition. */
        @JvmField
        var database: ActionDatabase? = null
    }
}
