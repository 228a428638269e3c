/*
 * Wraps one beneficiary element of an XML DOM and exposes its fields through accessors. Each
 * accessor runs a relative XPath query through an XPathHelper bound to that element at
 * construction. Nothing is cached, so every call reads the DOM again and list accessors return a
 * fresh ArrayList. Fields are grouped by path prefix: ident for identity and address, amo for the
 * basic scheme, amc and mutuelle for complementary cover, then cmu and at1 to at3. Presence
 * methods report whether at least one node matches. Single-element accessors wrap the first match
 * in SYAT or SYPeriode, or return null when nothing matches.
 */
package com.velmeto.sylibrary;

import com.velmeto.sylibrary.utils.XPathHelper;

import java.util.ArrayList;
import java.util.Date;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SYBeneficiaire {
    private Node node;
    /**
     * Bound to the constructor's node, and every path used in this class is relative to it. The
     * same paths therefore work for any beneficiary element.
     */
    private XPathHelper xpath;

    public SYBeneficiaire(Node node) {
        this.node = node;
        this.xpath = new XPathHelper(node);
    }

    /**
     * Builds the element name from indice, so 1 queries "at1" and 3 queries "at3". Only the first
     * match is wrapped, and a null or empty result gives null.
     */
    private SYAT ATatIndex(int indice) {
        NodeList resultats = xpath.nodesForXPath("at" + indice);
        return resultats != null && resultats.getLength() > 0 ? SYAT.SYATFromNode(resultats.item(0)) : null;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static SYBeneficiaire SYBeneficiaireFromNode(Node node) {
        return new SYBeneficiaire(node);
    }

    public SYAT AT1() { return ATatIndex(1); }

    public SYAT AT2() {
        return ATatIndex(2);
    }

    public SYAT AT3() {
        return ATatIndex(3);
    }

    public String address() {
        return addressWithSeparator(" ");
    }

    /**
     * Takes a zero-based index, so index 0 reads ident/adresse/ligne1 and index 4 reads ligne5.
     */
    public String addressAtIndex(int index) {
        // address lines are numbered from 1
        int lineNumber = index + 1;
        return xpath.stringValueForXPath(String.format("ident/adresse/ligne%d",lineNumber));
    }

    public String addressWithSeparator(String separator) {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            String adressLine = addressAtIndex(i);
            if (adressLine != null && adressLine.length() != 0) {
                // The separator goes only before a kept line that follows another. With lines "1
                // rue A", an empty line, then "75001 Paris", and ", " as separator, the result is
                // "1 rue A, 75001 Paris", with no leading or doubled separator.
                String primaryPart = builder.length() > 0 ? separator : "";
                builder.append(String.format("%s%s", primaryPart, adressLine));
            }
        }
        return builder.toString();
    }

    public String amcCodeSTS() {
        return xpath.stringValueForXPath("amc/codeSTS");
    }

    public String amcDonneesCompl() {
        return xpath.stringValueForXPath("amc/donneesCompl");
    }

    /**
     * True when at least one amc element exists under this beneficiary; the other amc accessors
     * read paths below it.
     */
    public boolean amcEstPresent() {
        NodeList resultats = xpath.nodesForXPath("amc");
        return resultats != null && resultats.getLength() > 0;
    }

    public int amcIndicTraitement() {
        return xpath.intergerValueForXPath("amc/indicTraitement");
    }

    public boolean amcServicesPresent() {
        NodeList resultats = xpath.nodesForXPath("amc/services");
        return resultats != null && resultats.getLength() > 0;
    }

    public String amcTervicesAssocies() {
        return xpath.stringValueForXPath("amc/services/servicesAssocies");
    }

    public String amcTypeService() {
        return xpath.stringValueForXPath("amc/services/typeService");
    }

    public int caisse() {
        return xpath.intergerValueForXPath("amo/caisse");
    }

    public int centreCarte() {
        return xpath.intergerValueForXPath("amo/centreCarte");
    }

    public boolean cmuEstPresent() {
        NodeList resultats = xpath.nodesForXPath("cmu");
        return resultats != null && resultats.getLength() > 0;
    }

    public int codeGestion() {
        return xpath.intergerValueForXPath("amo/codeGestion");
    }

    public int codeRegime() {
        return xpath.intergerValueForXPath("amo/codeRegime");
    }

    public String codeRoutageFlux() {
        return xpath.stringValueForXPath("amc/codeRoutageFlux");
    }

    public int codeService() {
        return xpath.intergerValueForXPath("amo/service/codeService");
    }

    /**
     * Expects day, month, then four-digit year, so "25121990" stands for 25 December 1990.
     */
    public Date dateCertification() { return xpath.dateValueForXPath("ident/dateCertification", "ddMMyyyy"); }

    public String identHote() {
        return xpath.stringValueForXPath("amc/identHote");
    }
    public String infoCompl() {
        return xpath.stringValueForXPath("ident/infoCompl");
    }

    public String libelleExo() {return  xpath.stringValueForXPath("ident/libelleExo"); }

    public ArrayList<SYAT> listeATs() {
        ArrayList<SYAT> listeAts = new ArrayList<>();
        // Probes at1, at2 and at3 in that order and skips any that are absent, so the list holds
        // zero to three entries. With only at1 and at3 present it holds two, in that order.
        for (int i = 1; i <= 3; i++) {
            SYAT at = ATatIndex(i);
            if (at != null) {
                listeAts.add(at);
            }
        }

        return listeAts;
    }

    public ArrayList<SYPeriode> listePeriodesDroits() {
        ArrayList<SYPeriode> listePeriodes = new ArrayList<>();
        // Each T_AsnPeriode node under amo/listePeriodesDroits becomes one SYPeriode, in document
        // order.
        NodeList listePeriodesNodes = xpath.nodesForXPath("amo/listePeriodesDroits/T_AsnPeriode");
        for (int i = 0; i < listePeriodesNodes.getLength(); i++) {
            SYPeriode periode = SYPeriode.SYPeriodeFromNode(listePeriodesNodes.item(i));
            listePeriodes.add(periode);
        }
        return listePeriodes;
    }

    public ArrayList<SYPeriode> listePeriodesMutuelle() {
        ArrayList<SYPeriode> listePeriodes = new ArrayList<>();
        // Built the same way as listePeriodesDroits, but over the mutuelle section's period list.
        NodeList listePeriodesNodes = xpath.nodesForXPath("mutuelle/listePeriodes/T_AsnPeriode");
        for (int i = 0; i < listePeriodesNodes.getLength(); i++) {
            SYPeriode periode = SYPeriode.SYPeriodeFromNode(listePeriodesNodes.item(i));
            listePeriodes.add(periode);
        }
        return listePeriodes;
    }


    /** Liste type contrat de la mutuelle
     */
    public ArrayList<String> listeTypeContrat() {
        ArrayList<String> listeTypeDroits = new ArrayList<>();
        NodeList listeTypeDroitsNode = xpath.nodesForXPath("mutuelle/listeTypeContrat");
        // Nodes with null text content are dropped. The list is never null and is empty when
        // nothing matches.
        if (listeTypeDroitsNode != null && listeTypeDroitsNode.getLength() > 0)
            for (int i = 0; i < listeTypeDroitsNode.getLength(); i++) {
                // getTextContent joins the text of all descendants of the matched node, so each
                // listeTypeContrat element yields one string.
                String value = listeTypeDroitsNode.item(i).getTextContent();
                if (value != null) listeTypeDroits.add(value);
            }
        return listeTypeDroits;
    }

    public String medecinTraitant() {
        return xpath.stringValueForXPath("ident/medecinTraitant");
    }

    public String mutuelleCodeSTS() {
        return xpath.stringValueForXPath("mutuelle/codeSTS");
    }

    public String mutuelleDonneesCompl() {
        return xpath.stringValueForXPath("mutuelle/donneesCompl");
    }

    public boolean mutuelleEstPresent() {
        NodeList resultats = xpath.nodesForXPath("mutuelle");
        return resultats != null && resultats.getLength() > 0;
    }

    public int mutuelleIndicTraitement() {
        return xpath.intergerValueForXPath("mutuelle/indicTraitement");
    }

    public String mutuelleServicesAssocies() {
        return xpath.stringValueForXPath("mutuelle/services/servicesAssocies");
    }

    public boolean mutuelleServicesPresent() {
        NodeList resultats = xpath.nodesForXPath("mutuelle/services");
        return resultats != null && resultats.getLength() > 0;
    }

    public String mutuelleTypeService() {
        return xpath.stringValueForXPath("mutuelle/services/typeService");
    }

    public Date naissance() {
        // The full date under naissance/date is tried first. Only when it gives null is the card
        // date read, in its six-digit year-month-day form.
        Date date = xpath.dateValueForXPath("ident/naissance/date", "ddMMyyyy");
        return date != null ? date : xpath.dateValueForXPath("ident/naissance/dateEnCarte", "yyMMdd");
    }

    public String nir() {
        return xpath.stringValueForXPath("ident/nir");
    }

    public String nirCertifie() {
        return xpath.stringValueForXPath("ident/nirCertifie");
    }

    public String nomDomaine() {
        return xpath.stringValueForXPath("amc/nomDomaine");
    }

    public String nomPatronymique() {
        return xpath.stringValueForXPath("ident/nomPatronymique");
    }

    public String nomUsuel() {
        return xpath.stringValueForXPath("ident/nomUsuel");
    }

    public String numAdherent() {
        return xpath.stringValueForXPath("amc/numAdherent");
    }

    public String numComplB2() {
        return xpath.stringValueForXPath("amc/numComplB2");
    }

    public String numComplEDI() {
        return xpath.stringValueForXPath("amc/numComplEDI");
    }

    public String numIdent() {
        return xpath.stringValueForXPath("mutuelle/numIdent");
    }

    public SYPeriode periodeCmu() {
        NodeList resultats = xpath.nodesForXPath("cmu/periode");
        // Only the first cmu/periode match is used; the result is null when the cmu section or its
        // period is absent.
        return resultats != null && resultats.getLength() > 0 ? SYPeriode.SYPeriodeFromNode(resultats.item(0)) : null;
    }

    public SYPeriode periodeService() {
        NodeList resultats = xpath.nodesForXPath("amo/service/periodeService");
        // Only the first period under amo/service is used, or null when there is none;
        // servicePresent tests for the enclosing element.
        return resultats != null && resultats.getLength() > 0 ? SYPeriode.SYPeriodeFromNode(resultats.item(0)) : null;
    }

    public String prenomUsuel() {
        return xpath.stringValueForXPath("ident/prenomUsuel");
    }

    public int qualBenef() {
        return xpath.intergerValueForXPath("amo/qualBenef");
    }

    public int rangDeNaissance() {
        return xpath.intergerValueForXPath("ident/rangDeNaissance");
    }

    public boolean servicePresent() {
        NodeList resultats = xpath.nodesForXPath("amo/service");
        return resultats != null && resultats.getLength() > 0;
    }

    public int typeCmu() {
        return xpath.intergerValueForXPath("cmu/typeCMU");
    }

    public SYPeriode validiteDonnees() {
        NodeList resultats = xpath.nodesForXPath("amc/validiteDonnees");
        // Wraps the first amc/validiteDonnees match as a period, or returns null when it is
        // absent.
        return resultats != null && resultats.getLength() > 0 ? SYPeriode.SYPeriodeFromNode(resultats.item(0)) : null;
    }
}
