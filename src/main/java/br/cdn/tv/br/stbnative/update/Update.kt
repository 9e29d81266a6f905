/*
 * Holds the version and url read from the update XML; both stay null until set.
 */
package br.cdn.tv.br.stbnative.update

import javax.xml.bind.annotation.XmlRootElement

@XmlRootElement
class Update {
    var version: String? = null
    var url: String? = null
}
