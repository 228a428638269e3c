/*
 * Offers the SSV side of the card and invoice API as a set of typed calls, covering invoice
 * formatting, securing, signing, hashing and encryption, lot handling, ARL translation, card
 * reading and configuration. The methods are independent of one another. None of them reads or
 * changes anything but the shared AbsIxlerex reference, and this class enforces no order between
 * calls. For each method, the response class passed on, the callback's type argument and the
 * returned Future's type all name the same response model, so the caller gets back exactly the
 * type that was requested. Two methods are overloads of formaterFactures that differ only by a
 * trailing int indice.
 */
package com.ixlerex.kapelsefsv.core.API;

import com.ixlerex.kapelsefsv.core.AbsIxlerex;
import com.ixlerex.kapelsefsv.models.SSV.FactureType;
import com.ixlerex.kapelsefsv.models.SSV.SecurisationMode;
import com.ixlerex.kapelsefsv.models.SSV.requests.AjouterSignatureAssureFactureSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.AjouterSignaturePSFactureSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.CalculerHashFactureAssureSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.CalculerHashFacturePSSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.ChiffrerFactureSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.FormaterFacturesSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.FormaterFichierSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.FormaterLotSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.InitTraceSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.LireCartePSSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.LireConfigurationSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.LireDroitsRallenoSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.RealiserFactureAvecApcvSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.RealiserFactureSansApcvSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.RealiserLotSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.SecuriserFactureSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.SignerFactureCPSSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.SignerFactureRallenoSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.SignerLotCPSSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.requests.TraduireArlSSVRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.AjouterSignatureAssureFactureSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.AjouterSignaturePSFactureSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.CalculerHashFactureAssureSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.CalculerHashFacturePSSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.ChiffrerFactureSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.FormaterFacturesSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.FormaterFichierSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.FormaterLotSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.InitTraceSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.LireCartePSSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.LireConfigurationSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.LireDroitsRallenoSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.RealiserFactureAvecApcvSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.RealiserFactureSansApcvSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.RealiserLotSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.SecuriserFactureSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.SignerFactureCPSSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.SignerFactureRallenoSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.SignerLotCPSSSVResponseModel;
import com.ixlerex.kapelsefsv.models.SSV.responses.TraduireArlSSVResponseModel;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Follows the same pattern as IxlerexSRT. Each SSV operation builds exactly one request model and
 * sends it through sendReceiveIxlerexRequest. The Future is returned and the caller's callback is
 * passed along.
 */
public class IxlerexSSV
{
	/**
	 * The only state in the class. It is assigned only in the constructor, and every method sends
	 * through it. Several IxlerexSSV instances built on one AbsIxlerex therefore share one request
	 * channel.
	 */
	private AbsIxlerex ixlerex;

	/**
	 * Nothing is checked here. A null ixlerex is accepted, and the failure shows up only at the
	 * first operation, as a NullPointerException on its send line.
	 */
	public IxlerexSSV(AbsIxlerex ixlerex)
	{
		this.ixlerex = ixlerex;
	}
	
	/**
	 * Gestion de l'Ajout Signature carte Assuré
	 * @return AjouterSignatureAssureFactureSSVResponseModel
	 */
	public Future<AjouterSignatureAssureFactureSSVResponseModel> ajouterSignatureAssureFacture(byte[] carteRalleno, AbsIxlerex.ResponseReceivedCallback<AjouterSignatureAssureFactureSSVResponseModel> callback)
	{
		// The Ralleno card arrives here as raw bytes, whereas calculerHashFactureAssure takes its
		// carteRalleno as a String, so callers must supply the two forms separately.
		AjouterSignatureAssureFactureSSVRequestModel model = new AjouterSignatureAssureFactureSSVRequestModel(carteRalleno);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, AjouterSignatureAssureFactureSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de l'Ajout Signature CPS PS
	 * @return AjouterSignaturePSFactureSSVResponseModel
	 */
	public Future<AjouterSignaturePSFactureSSVResponseModel> ajouterSignaturePSFacture(byte[] facture, AbsIxlerex.ResponseReceivedCallback<AjouterSignaturePSFactureSSVResponseModel> callback)
	{
		// This call takes only the invoice bytes, with no card argument, unlike the hash and CPS
		// signing calls.
		AjouterSignaturePSFactureSSVRequestModel model = new AjouterSignaturePSFactureSSVRequestModel(facture);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, AjouterSignaturePSFactureSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion du Calcul de Hash Facture Assuré
	 * @return CalculerHashFactureAssureSSVResponseModel
	 */
	public Future<CalculerHashFactureAssureSSVResponseModel> calculerHashFactureAssure(String carteRalleno, byte[] donnees, AbsIxlerex.ResponseReceivedCallback<CalculerHashFactureAssureSSVResponseModel> callback)
	{
		// This call and calculerHashFacturePS have the same shape: a card given as a String, then
		// the data bytes. They differ only in which card they carry and in their request and
		// response types.
		CalculerHashFactureAssureSSVRequestModel model = new CalculerHashFactureAssureSSVRequestModel(carteRalleno, donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, CalculerHashFactureAssureSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion du Calcul de Hash CPS PS
	 * @return CalculerHashFacturePSSSVResponseModel
	 */
	public Future<CalculerHashFacturePSSSVResponseModel> calculerHashFacturePS(String carteProfessionnelleSanteHelios, byte[] donnees, AbsIxlerex.ResponseReceivedCallback<CalculerHashFacturePSSSVResponseModel> callback)
	{
		// The CPS card is passed as a String, in the same form that lireCartePS, signerFactureCPS
		// and signerLotCPS use.
		CalculerHashFacturePSSSVRequestModel model = new CalculerHashFacturePSSSVRequestModel(carteProfessionnelleSanteHelios, donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, CalculerHashFacturePSSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion du Chiffrement de Facture
	 * @return ChiffrerFactureSSVResponseModel
	 */
	public Future<ChiffrerFactureSSVResponseModel> chiffrerFacture(byte[] facture, AbsIxlerex.ResponseReceivedCallback<ChiffrerFactureSSVResponseModel> callback)
	{
		// The invoice bytes are the whole input, and nothing checks them for null or emptiness
		// before the model is built.
		ChiffrerFactureSSVRequestModel model = new ChiffrerFactureSSVRequestModel(facture);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, ChiffrerFactureSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion du Formatage N fois de Facture
	 * @return FormaterFacturesSSVResponseModel
	 */
	public Future<FormaterFacturesSSVResponseModel> formaterFactures(String carteATFormaterEnPlus, EnumSet<FactureType> factureType, SecurisationMode modeSecurisation, byte[] xml, AbsIxlerex.ResponseReceivedCallback<FormaterFacturesSSVResponseModel> callback)
	{
		// This overload has no indice. The other formaterFactures appends an int after xml, so
		// with six arguments Java picks that one. The first String sits in the same position in
		// both overloads even though the parameter names differ.
		FormaterFacturesSSVRequestModel model = new FormaterFacturesSSVRequestModel(carteATFormaterEnPlus, factureType, modeSecurisation, xml);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, FormaterFacturesSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion du Formatage Fichier
	 * @return FormaterFichierSSVResponseModel
	 */
	public Future<FormaterFichierSSVResponseModel> formaterFichier(byte[] xml, AbsIxlerex.ResponseReceivedCallback<FormaterFichierSSVResponseModel> callback)
	{
		// Only the XML bytes are forwarded. No card, facture type or securing mode is involved,
		// unlike formaterFactures.
		FormaterFichierSSVRequestModel model = new FormaterFichierSSVRequestModel(xml);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, FormaterFichierSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion du Formatage de Lot de Facture
	 * @return FormaterLotSSVResponseModel
	 */
	public Future<FormaterLotSSVResponseModel> formaterLot(String carteAT, List<byte[]> listeFactures, AbsIxlerex.ResponseReceivedCallback<FormaterLotSSVResponseModel> callback)
	{
		// The whole list goes into the model as one argument. An empty list or null entries are
		// not rejected here.
		FormaterLotSSVRequestModel model = new FormaterLotSSVRequestModel(carteAT, listeFactures);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, FormaterLotSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Configuration d'une Trace
	 * @return InitTraceSSVResponseModel
	 */
	public Future<InitTraceSSVResponseModel> initTrace(String repertoire, int taille, int nombre, AbsIxlerex.ResponseReceivedCallback<InitTraceSSVResponseModel> callback)
	{
		// taille and nombre are forwarded as plain ints with no range check, so zero or negative
		// values reach InitTraceSSVRequestModel unchanged.
		InitTraceSSVRequestModel model = new InitTraceSSVRequestModel(repertoire, taille, nombre);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, InitTraceSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Lecture de la carte CPS PS
	 * @return LireCartePSSSVResponseModel
	 */
	public Future<LireCartePSSSVResponseModel> lireCartePS(String carteProfessionnelleSanteHelios, AbsIxlerex.ResponseReceivedCallback<LireCartePSSSVResponseModel> callback)
	{
		// The card String is the only input, and the result comes back solely through the Future
		// and the callback.
		LireCartePSSSVRequestModel model = new LireCartePSSSVRequestModel(carteProfessionnelleSanteHelios);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, LireCartePSSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la lecture de la configuration
	 * @return LireConfigurationSSVResponseModel
	 */
	public Future<LireConfigurationSSVResponseModel> lireConfiguration(AbsIxlerex.ResponseReceivedCallback<LireConfigurationSSVResponseModel> callback)
	{
		// The model is built with no data. The callback is the caller's only argument.
		LireConfigurationSSVRequestModel model = new LireConfigurationSSVRequestModel();
    	return this.ixlerex.sendReceiveIxlerexRequest(model, LireConfigurationSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la lecture des Droits Ralleno
	 * @return LireDroitsRallenoSSVResponseModel
	 */
	public Future<LireDroitsRallenoSSVResponseModel> lireDroitsRalleno(String cle, String donnees, AbsIxlerex.ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel> callback)
	{
		// Both cle and donnees are Strings and sit next to each other, so swapping them still
		// compiles and sends the wrong values.
		LireDroitsRallenoSSVRequestModel model = new LireDroitsRallenoSSVRequestModel(cle, donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, LireDroitsRallenoSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Réalisation Facture avec APCV
	 * @return RealiserFactureAvecApcvSSVResponseModel
	 */
	public Future<RealiserFactureAvecApcvSSVResponseModel> realiserFactureAvecApcv(String carteAT, EnumSet<FactureType> factureType, SecurisationMode modeSecurisation, int indice, String donnees, byte[] xml, AbsIxlerex.ResponseReceivedCallback<RealiserFactureAvecApcvSSVResponseModel> callback)
	{
		// This call and realiserFactureSansApcv share the first four positions and the trailing
		// xml. In the fifth position this one takes String donnees where the other takes int type.
		RealiserFactureAvecApcvSSVRequestModel model = new RealiserFactureAvecApcvSSVRequestModel(carteAT, factureType, modeSecurisation, indice, donnees, xml);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, RealiserFactureAvecApcvSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Réalisation Facture sans APCV
	 * @return RealiserFactureSansApcvSSVResponseModel
	 */
	public Future<RealiserFactureSansApcvSSVResponseModel> realiserFactureSansApcv(String carteAT, EnumSet<FactureType> factureType, SecurisationMode modeSecurisation, int indice, int type, byte[] xml, AbsIxlerex.ResponseReceivedCallback<RealiserFactureSansApcvSSVResponseModel> callback)
	{
		// indice and type are adjacent ints passed through in order. For example, calling with
		// indice 2 and type 1 builds the model with (carteAT, factureType, modeSecurisation, 2, 1,
		// xml). Swapping the two values still compiles and yields (…, 1, 2, …).
		RealiserFactureSansApcvSSVRequestModel model = new RealiserFactureSansApcvSSVRequestModel(carteAT, factureType, modeSecurisation, indice, type, xml);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, RealiserFactureSansApcvSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Réalisation d'un Lot facture
	 * @return RealiserLotSSVResponseModel
	 */
	public Future<RealiserLotSSVResponseModel> realiserLot(String carteAT, int nombre, int indice, int type, String donnees, List<byte[]> xml, AbsIxlerex.ResponseReceivedCallback<RealiserLotSSVResponseModel> callback)
	{
		// nombre, indice and type are three consecutive ints forwarded in that order. nombre is
		// not compared with xml.size(), so a nombre of 3 with a two-element list reaches the model
		// unchanged.
		RealiserLotSSVRequestModel model = new RealiserLotSSVRequestModel(carteAT, nombre, indice, type, donnees, xml);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, RealiserLotSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Sécurisation de Facture
	 * @return SecuriserFactureSSVResponseModel
	 */
	public Future<SecuriserFactureSSVResponseModel> securiserFacture(String carteAT, String carteTP, int typeCarteTP, byte[] xml, AbsIxlerex.ResponseReceivedCallback<SecuriserFactureSSVResponseModel> callback)
	{
		// carteAT and carteTP are both Strings, and typeCarteTP follows them as an int. The model
		// receives all four in exactly the order of the parameters.
		SecuriserFactureSSVRequestModel model = new SecuriserFactureSSVRequestModel(carteAT, carteTP, typeCarteTP, xml);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, SecuriserFactureSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Signature CPS
	 * @return SignerFactureCPSSSVResponseModel
	 */
	public Future<SignerFactureCPSSSVResponseModel> signerFactureCPS(String carteProfessionnelleSanteHelios, int indice, byte[] donnees, AbsIxlerex.ResponseReceivedCallback<SignerFactureCPSSSVResponseModel> callback)
	{
		// indice comes before the data bytes. signerLotCPS uses the same card and indice but takes
		// a list of byte arrays to sign.
		SignerFactureCPSSSVRequestModel model = new SignerFactureCPSSSVRequestModel(carteProfessionnelleSanteHelios, indice, donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, SignerFactureCPSSSVResponseModel.class, callback);
	}
		
	/**
	 * Gestion de la Signature Facture Ralleno
	 * @return SignerFactureRallenoSSVResponseModel
	 */
	public Future<SignerFactureRallenoSSVResponseModel> signerFactureRalleno(byte[] donnees, AbsIxlerex.ResponseReceivedCallback<SignerFactureRallenoSSVResponseModel> callback)
	{
		// Unlike signerFactureCPS, no card or indice is passed, so donnees is the entire request
		// content.
		SignerFactureRallenoSSVRequestModel model = new SignerFactureRallenoSSVRequestModel(donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, SignerFactureRallenoSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Signature Lot de Facture par une CPS
	 * @return SignerLotCPSSSVResponseModel
	 */
	public Future<SignerLotCPSSSVResponseModel> signerLotCPS(String carteProfessionnelleSanteHelios, int indice, List<byte[]> dataToSign, AbsIxlerex.ResponseReceivedCallback<SignerLotCPSSSVResponseModel> callback)
	{
		// dataToSign is handed over as one list, so every entry in it is covered by a single
		// request and a single Future.
		SignerLotCPSSSVRequestModel model = new SignerLotCPSSSVRequestModel(carteProfessionnelleSanteHelios, indice, dataToSign);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, SignerLotCPSSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Traduction d'ARL
	 * @return TraduireArlSSVResponseModel
	 */
	public Future<TraduireArlSSVResponseModel> traduireArl(List<byte[]> donnees, AbsIxlerex.ResponseReceivedCallback<TraduireArlSSVResponseModel> callback)
	{
		// Each element of the list is a separate byte array. No check for an empty list or null
		// elements happens before the model is built.
		TraduireArlSSVRequestModel model = new TraduireArlSSVRequestModel(donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, TraduireArlSSVResponseModel.class, callback);
	}
	
	/**
	 * Gestion du Formatage N fois de Facture
	 * @return FormaterFacturesSSVResponseModel
	 */
	public Future<FormaterFacturesSSVResponseModel> formaterFactures(String carteAT, EnumSet<FactureType> factureType, SecurisationMode modeSecurisation, byte[] xml, int indice, AbsIxlerex.ResponseReceivedCallback<FormaterFacturesSSVResponseModel> callback)
	{
		// This is the indice-taking overload of formaterFactures. The EnumSet may be empty, and it
		// is forwarded as is, together with xml and indice, in the model's argument order.
		FormaterFacturesSSVRequestModel model = new FormaterFacturesSSVRequestModel(carteAT, factureType, modeSecurisation, xml, indice);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, FormaterFacturesSSVResponseModel.class, callback);
	}
}
