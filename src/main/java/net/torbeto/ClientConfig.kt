/*
 * Supplies the application id and APIKey that a client is set up with.
 */
package net.torbeto

import com.algolia.search.model.APIKey

interface ClientConfig {
    fun getApplicationId(): dg.a_2
    fun getApiKey(): APIKey
}
