/*
 * Pairs a Status with optional data and a message; the data may be null, but the message never is.
 */
package br.cdn.tv.br.stbnative.utils

data class Resource<out T>(val status: Status, val data: T?, val message: String)
