package com.dornebex.albusair.sync.io.network.soap.models

import binding.AlertPropertyBinding
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Simple XML maps Body > searchResponse > searchResult. Each element without required = false must
 * be present, or parsing fails.
 */
@Root(name = "SOAP-ENV:Envelope")
class SearchAmcResponse {

    @field:Element(name = "Body")
    var body: Body? = null

    @Root(name = "SOAP-ENV:Body")
    class Body {
        @field:Element(name = "searchResponse")
        var searchResponse: SearchResponse? = null
    }

    @Root(name = "ns1:searchResponse")
    class SearchResponse {
        @field:Element(name = "searchResult")
        var searchResult: SearchResult? = null
    }

    /**
     * strict = false skips unknown children instead of rejecting the whole result.
     */
    @Root(name = "searchResult", strict = false)
    class SearchResult {
        @AlertPropertyBinding("reponse")
        @field:Element(name = "reponse")
        var response: Response? = null

        @AlertPropertyBinding("etat_demande")
        @field:Element(name = "etat_demande")
        var responseState: ResponseState? = null

        /**
         * Each <item> under <resultats> becomes one SearchAmcResult. The <resultats> element
         * itself is still required, even when it has no items.
         */
        @AlertPropertyBinding("resultats")
        @field:ElementList(entry = "item", name = "resultats")
        var results: List<SearchAmcResult> = ArrayList()
    }

    @Root(name = "reponse", strict = false)
    class Response {

        @AlertPropertyBinding("date_reponse")
        @field:Element(name = "date_reponse")
        var date: String? = null

        /**
         * Kept as the raw string; nothing here parses or checks it.
         */
        @AlertPropertyBinding("duree_validite")
        @field:Element(name = "duree_validite")
        var expiration: String? = null
    }

    @Root(name = "etat_demande", strict = false)
    class ResponseState {

        /**
         * type_ko and message are optional and stay null when absent. code_retour and url_annuaire
         * must be present.
         */
        @AlertPropertyBinding("type_ko")
        @field:Element(name = "type_ko", required = false)
        var koType: String? = null

        @AlertPropertyBinding("message")
        @field:Element(name = "message", required = false)
        var message: String? = null

        @AlertPropertyBinding("code_retour")
        @field:Element(name = "code_retour")
        var returnCode: String? = null

        @AlertPropertyBinding("url_annuaire")
        @field:Element(name = "url_annuaire")
        var url: String? = null
    }

    /**
     * Every field is optional, so an item with missing elements is kept with nulls rather than
     * failing the parse.
     */
    @Root(name = "item", strict = false)
    class SearchAmcResult {

        @AlertPropertyBinding("type_adresse")
        @field:Element(name = "type_adresse", required = false)
        var addressType: String? = null

        @AlertPropertyBinding("prenom_contact")
        @field:Element(name = "prenom_contact", required = false)
        var contactFirstname: String? = null

        @AlertPropertyBinding("nom_contact")
        @field:Element(name = "nom_contact", required = false)
        var contactLastname: String? = null

        @AlertPropertyBinding("mail_contact")
        @field:Element(name = "mail_contact", required = false)
        var contactMail: String? = null

        @AlertPropertyBinding("telephone_contact")
        @field:Element(name = "telephone_contact", required = false)
        var contactPhone: String? = null

        @AlertPropertyBinding("code_csr")
        @field:Element(name = "code_csr", required = false)
        var csrCode: String? = null

        @AlertPropertyBinding("libelle_csr")
        @field:Element(name = "libelle_csr", required = false)
        var csrLabel: String? = null

        @AlertPropertyBinding("date_reponse")
        @field:Element(name = "date_reponse", required = false)
        var date: String? = null

        @AlertPropertyBinding("commentaire_ps")
        @field:Element(name = "commentaire_ps", required = false)
        var hpComment: String? = null

        @AlertPropertyBinding("libelle_reseau")
        @field:Element(name = "libelle_reseau", required = false)
        var networkLabel: String? = null

        @AlertPropertyBinding("resultat")
        @field:Element(name = "resultat", required = false)
        var result: String? = null

        @AlertPropertyBinding("code_type_convention")
        @field:Element(name = "code_type_convention", required = false)
        var typeConventionCode: String? = null
    }
}
