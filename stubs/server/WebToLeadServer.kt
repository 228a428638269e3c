// Stand-in for the CRM's web-to-lead form (an outside service that can't be had here): a small HTTP server on this machine,
// built on the JDK's com.sun.net.httpserver, that takes a lead the way the form does (its fields as query or form-encoded
// parameters of /servlet/servlet.WebToLead), keeps each lead it is sent, and answers with a page, as the form does.
// The app's lead API (app.network.api.SalesforceLeadApi) names the CRM's address in its request, with no setting; a test
// routes those requests here.
package server

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class WebToLeadServer(port: Int) {
    private val server = HttpServer.create(InetSocketAddress(port), 0)

    /** The leads received, oldest first, each as the form's fields by name. */
    val leads = CopyOnWriteArrayList<Map<String, String>>()

    init {
        server.createContext("/servlet/servlet.WebToLead") { exchange ->
            try {
                val fields = exchange.requestURI.rawQuery.orEmpty() + "&" + exchange.requestBody.readBytes().decodeToString()
                leads += fields.split('&').filter { '=' in it }
                    .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) }
                val page = "<html><body></body></html>".toByteArray()
                exchange.responseHeaders.add("Content-Type", "text/html; charset=UTF-8")
                exchange.sendResponseHeaders(200, page.size.toLong())
                exchange.responseBody.write(page)
            } finally {
                exchange.close()
            }
        }
    }

    val port: Int get() = server.address.port

    fun start() = server.start()

    private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8)
}
