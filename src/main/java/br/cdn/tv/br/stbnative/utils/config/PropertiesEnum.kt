/*
 * Keys read by Config; each constant's name must exactly match a key in config.properties.
 */
package br.cdn.tv.br.stbnative.utils.config

enum class PropertiesEnum { BASE_URL }
