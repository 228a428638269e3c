/*
 * Maps the XML of a SOAP search reply onto a tree of classes through Simple XML, while the Gson
 * @SerializedName tags let the same classes be filled from JSON with the same keys. The parser
 * walks envelope, then Body, then searchResponse, then searchResult, which holds one reponse
 * block, one etat_demande block and a list of item entries. All fields are mutable and nullable
 * (the list defaults to empty), so a caller must check each level for null before reading deeper.
 */
package com.dornebex.albusair.sync.io.network.soap.models

import com.google.gson.annotations.SerializedName
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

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
        /**
         * Only searchResult is read here, and this class is not marked non-strict.
         */
        @field:Element(name = "searchResult")
        var searchResult: SearchResult? = null
    }

    /**
     * With strict = false, unknown child elements under searchResult are skipped instead of
     * failing the parse.
     */
    @Root(name = "searchResult", strict = false)
    class SearchResult {
        @SerializedName("reponse")
        @field:Element(name = "reponse")
        var response: Response? = null

        @SerializedName("etat_demande")
        @field:Element(name = "etat_demande")
        var responseState: ResponseState? = null

        /**
         * Each item element in resultats becomes one SearchAmcResult. The ArrayList is only a
         * starting value and is replaced when the parser fills the field.
         */
        @SerializedName("resultats")
        @field:ElementList(entry = "item", name = "resultats")
        var results: List<SearchAmcResult> = ArrayList()
    }

    @Root(name = "reponse", strict = false)
    class Response {

        /**
         * Both fields of this block are required, so a reply without date_reponse or
         * duree_validite fails to parse. Their values stay raw strings with no date parsing.
         */
        @SerializedName("date_reponse")
        @field:Element(name = "date_reponse")
        var date: String? = null

        @SerializedName("duree_validite")
        @field:Element(name = "duree_validite")
        var expiration: String? = null
    }

    @Root(name = "etat_demande", strict = false)
    class ResponseState {

        /**
         * type_ko and message may be absent and are then left null. code_retour and url_annuaire
         * must be present.
         */
        @SerializedName("type_ko")
        @field:Element(name = "type_ko", required = false)
        var koType: String? = null

        @SerializedName("message")
        @field:Element(name = "message", required = false)
        var message: String? = null

        @SerializedName("code_retour")
        @field:Element(name = "code_retour")
        var returnCode: String? = null

        @SerializedName("url_annuaire")
        @field:Element(name = "url_annuaire")
        var url: String? = null
    }

    /**
     * Every field of an entry is optional and is kept as a raw string, so a missing element simply
     * leaves that property null.
     */
    @Root(name = "item", strict = false)
    class SearchAmcResult {

        @SerializedName("type_adresse")
        @field:Element(name = "type_adresse", required = false)
        var addressType: String? = null

        @SerializedName("prenom_contact")
        @field:Element(name = "prenom_contact", required = false)
        var contactFirstname: String? = null

        @SerializedName("nom_contact")
        @field:Element(name = "nom_contact", required = false)
        var contactLastname: String? = null

        @SerializedName("mail_contact")
        @field:Element(name = "mail_contact", required = false)
        var contactMail: String? = null

        @SerializedName("telephone_contact")
        @field:Element(name = "telephone_contact", required = false)
        var contactPhone: String? = null

        @SerializedName("code_csr")
        @field:Element(name = "code_csr", required = false)
        var csrCode: String? = null

        @SerializedName("libelle_csr")
        @field:Element(name = "libelle_csr", required = false)
        var csrLabel: String? = null

        @SerializedName("date_reponse")
        @field:Element(name = "date_reponse", required = false)
        var date: String? = null

        @SerializedName("commentaire_ps")
        @field:Element(name = "commentaire_ps", required = false)
        var hpComment: String? = null

        @SerializedName("libelle_reseau")
        @field:Element(name = "libelle_reseau", required = false)
        var networkLabel: String? = null

        @SerializedName("resultat")
        @field:Element(name = "resultat", required = false)
        var result: String? = null

        @SerializedName("code_type_convention")
        @field:Element(name = "code_type_convention", required = false)
        var typeConventionCode: String? = null
    }
}
