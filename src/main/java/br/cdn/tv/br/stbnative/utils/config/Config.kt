/*
 * Loads config.properties from the app assets once, when the Config is built, and then looks
 * values up by enum name.
 */
package br.cdn.tv.br.stbnative.utils.config

import android.content.Context

import java.util.Properties

class Config(context: Context) {

    private val properties = Properties().apply { context.assets.open("config.properties").use { load(it) } }

    /**
     * The key is the constant's own name, so BASE_URL reads the BASE_URL entry; a missing key
     * fails the non-null String return.
     */
    fun get(property: PropertiesEnum): String = properties.getProperty(property.name)

}
