/*
 * Wraps one XML document and reads its root element, the beneficiary list and its technical fields
 * through XPath queries. The beneficiary whose amo/qualBenef is '0' and the full beneficiary list
 * are each built on first request and kept in fields for later calls. The caisse, centreCarte,
 * codeGestion, codeRegime and nir getters read the chosen beneficiary and return 0 or null when
 * there is none. organisme combines three of those codes into one padded string.
 */
package com.velmeto.sylibrary;

import com.velmeto.sylibrary.utils.XPathHelper;

import java.util.ArrayList;
import java.util.Date;

import org.w3c.dom.NodeList;

public class SYRalleno {

    private static String TAG = "SYRalleno";

    private String xmlString;
    private XPathHelper xpath;
    private ArrayList<SYBeneficiaire> beneficiaries;
    /**
     * Filled by assure() on first success; it stays null while no beneficiary matches, so the
     * query runs again on every call until one does.
     */
    private SYBeneficiaire insured;

    public SYRalleno(String xml) {
        xmlString = xml;
        xpath = XPathHelper.XPathHelperFromXMLString(xml);
    }

    public static SYRalleno SYRallenoFromXMLString(String xml) {
        return new SYRalleno(xml);
    }

    /**
     * Takes only the first node matching qualBenef '0'; later matches are ignored, and the result
     * is reused without querying again.
     */
    public SYBeneficiaire assure() {
        if (insured==null && xpath != null) {
            NodeList resp = xpath.nodesForXPath("/T_AsnDonneesRalleno/listeBenef/T_AsnBeneficiaire[amo/qualBenef = '0']");
            if (resp!=null && resp.getLength() > 0) {
                insured = SYBeneficiaire.SYBeneficiaireFromNode(resp.item(0));
            }
        }

        return insured;
    }

    /**
     * Built once in document order and returned as the same list instance each time, so changes a
     * caller makes to it persist; with no matching nodes it stays an empty list.
     */
    public ArrayList<SYBeneficiaire> beneficiaires() {
        if (beneficiaries == null) {
            beneficiaries = new ArrayList<>();
            NodeList resp = xpath.nodesForXPath("/T_AsnDonneesRalleno/listeBenef/T_AsnBeneficiaire");
            if (resp!=null && resp.getLength() > 0) {
                for (int i = 0; i < resp.getLength(); i++) {
                   SYBeneficiaire beneficiaire = SYBeneficiaire.SYBeneficiaireFromNode(resp.item(i));
                   beneficiaries.add(beneficiaire);
                }
            }
        }
        return beneficiaries;
    }

    /**
     * Returns 0 when no beneficiary qualifies, so a missing beneficiary cannot be told apart from
     * a real code of 0.
     */
    public int caisse() {
        SYBeneficiaire insured = assure();
        if (insured == null) {
            return 0;
        }

        return insured.caisse();
    }

    public int centreCarte() {
       SYBeneficiaire insured = assure();
       if (insured == null) {
            return 0;
        }

        return insured.centreCarte();
    }

    public int codeGestion() {
        SYBeneficiaire insured = assure();
        if (insured == null) {
            return 0;
        }

        return insured.codeGestion();
    }

    public int codeRegime() {
        SYBeneficiaire insured = assure();
        if (insured == null) {
            return 0;
        }

        return insured.codeRegime();
    }

    public Date finValidite() {
        // Parsed with the pattern ddMMyyyy, so "31122025" gives 31 December 2025; a missing or
        // unparsable value yields null.
        return xpath.dateValueForXPath("/T_AsnDonneesRalleno/tech/finValidite", "ddMMyyyy");
    }

    public String nir() {
        SYBeneficiaire insured = assure();
        if (insured == null) {
            return null;
        }

        return insured.nir();

    }

    public int nombreDeBeneficiaires() {
        // Queries the document each call instead of using the cached list, so it works even if
        // beneficiaires() was never called.
        NodeList beneficiaires = xpath.nodesForXPath("/T_AsnDonneesRalleno/listeBenef/T_AsnBeneficiaire");
        return (beneficiaires!=null) ? beneficiaires.getLength() : 0;
    }

    public String numSerie() {
        return xpath.stringValueForXPath("/T_AsnDonneesRalleno/tech/numSerie");
    }

    public String organisme() {
        // Pads to 2, 3 and 4 digits: codeRegime 1, caisse 31 and centreCarte 123 give "01" + "031"
        // + "0123" = "010310123"; wider values keep all digits and lengthen the string.
        return String.format("%02d%03d%04d", codeRegime(), caisse(), centreCarte());
    }

    public String xmlString() {
        return xmlString;
    }

}
