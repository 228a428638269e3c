package com.ixlerex.kapelsefsv.core.API;

import com.ixlerex.kapelsefsv.core.AbsIxlerex;
import com.ixlerex.kapelsefsv.models.SRT.CadreRecherche;
import com.ixlerex.kapelsefsv.models.SRT.requests.AnnulerModificationSRTRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.requests.AppliquerRegleSRTRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.requests.ConsulterDonneeSRTRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.requests.ControleCompletSRTRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.requests.ControlerDonneesSRTRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.requests.InitTraceSrtRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.requests.LireVersionSRTRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.requests.ModifierDonneeSRTRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.requests.RechercherParFiltreSRTRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.requests.RechercherParMotCleSRTRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.requests.SauvegarderReferentielSRTRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.responses.AnnulerModificationSRTResponseModel;
import com.ixlerex.kapelsefsv.models.SRT.responses.AppliquerRegleSRTResponseModel;
import com.ixlerex.kapelsefsv.models.SRT.responses.ConsulterDonneeSRTResponseModel;
import com.ixlerex.kapelsefsv.models.SRT.responses.ControleCompletSRTResponseModel;
import com.ixlerex.kapelsefsv.models.SRT.responses.ControlerDonneesSRTResponseModel;
import com.ixlerex.kapelsefsv.models.SRT.responses.InitTraceSrtResponseModel;
import com.ixlerex.kapelsefsv.models.SRT.responses.LireVersionSRTResponseModel;
import com.ixlerex.kapelsefsv.models.SRT.responses.ModifierDonneeSRTResponseModel;
import com.ixlerex.kapelsefsv.models.SRT.responses.RechercherParFiltreSRTResponseModel;
import com.ixlerex.kapelsefsv.models.SRT.responses.RechercherParMotCleSRTResponseModel;
import com.ixlerex.kapelsefsv.models.SRT.responses.SauvegarderReferentielSRTResponseModel;

import java.util.EnumSet;
import java.util.concurrent.Future;

/**
 * Holds no state beyond the AbsIxlerex it was built with. Each method wraps its arguments in one
 * request model and sends it through the shared sendReceiveIxlerexRequest. The caller gets a
 * Future, and the callback is passed along with the request.
 */
public class IxlerexSRT
{
	/**
	 * Every method uses this instance, so the object given to the constructor must be ready before
	 * the first call.
	 */
	private AbsIxlerex ixlerex;

	public IxlerexSRT(AbsIxlerex ixlerex)
	{
		this.ixlerex = ixlerex;
	}
	
	/**
	 * Gestion des Annulations de Modification
	 * @return AnnulerModificationSRTResponseModel
	 */
	public Future<AnnulerModificationSRTResponseModel> annulerModification(String reference, byte[] donnees, AbsIxlerex.ResponseReceivedCallback<AnnulerModificationSRTResponseModel> callback)
	{
		AnnulerModificationSRTRequestModel model = new AnnulerModificationSRTRequestModel(reference, donnees);
    	// The response class, the callback's type argument and the returned Future all name the
    	// same model type. When adding or copying an operation, change all three together.
    	return this.ixlerex.sendReceiveIxlerexRequest(model, AnnulerModificationSRTResponseModel.class, callback);
	}
	
	/**
	 * Gestion de l'Application d'une Règle de Gestion
	 * @return AppliquerRegleSRTResponseModel
	 */
	public Future<AppliquerRegleSRTResponseModel> appliquerRegle(String reference, byte[] donnees, AbsIxlerex.ResponseReceivedCallback<AppliquerRegleSRTResponseModel> callback)
	{
		AppliquerRegleSRTRequestModel model = new AppliquerRegleSRTRequestModel(reference, donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, AppliquerRegleSRTResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Consultation de Donnée
	 * @return ConsulterDonneeSRTResponseModel
	 */
	public Future<ConsulterDonneeSRTResponseModel> consulterDonnee(String reference, String typeControle, byte[] donnees, AbsIxlerex.ResponseReceivedCallback<ConsulterDonneeSRTResponseModel> callback)
	{
		// consulterDonnee and controlerDonnees take the same three arguments in the same order.
		// Only the request model differs, so swapping the two calls compiles but sends a different
		// operation.
		ConsulterDonneeSRTRequestModel model = new ConsulterDonneeSRTRequestModel(reference, typeControle, donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, ConsulterDonneeSRTResponseModel.class, callback);
	}
	
	/**
	 * Gestion du Contrôle Complet d'une Donnée
	 * @return ControleCompletSRTResponseModel
	 */
	public Future<ControleCompletSRTResponseModel> controleComplet(byte[] donnees, AbsIxlerex.ResponseReceivedCallback<ControleCompletSRTResponseModel> callback)
	{
		ControleCompletSRTRequestModel model = new ControleCompletSRTRequestModel(donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, ControleCompletSRTResponseModel.class, callback);
	}
	
	/**
	 * Gestion du Contrôle de Données
	 * @return ControlerDonneesSRTResponseModel
	 */
	public Future<ControlerDonneesSRTResponseModel> controlerDonnees(String reference, String typeControle, byte[] donnees, AbsIxlerex.ResponseReceivedCallback<ControlerDonneesSRTResponseModel> callback)
	{
		ControlerDonneesSRTRequestModel model = new ControlerDonneesSRTRequestModel(reference, typeControle, donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, ControlerDonneesSRTResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Configuration d'une Trace
	 * @return InitTraceSrtResponseModel
	 */
	public Future<InitTraceSrtResponseModel> initTrace(String repertoire, int taille, int nombre, AbsIxlerex.ResponseReceivedCallback<InitTraceSrtResponseModel> callback)
	{
		// This builds the SRT trace model. IxlerexSSV.initTrace takes the same arguments but sends
		// its own model, so one call does not cover the other.
		InitTraceSrtRequestModel model = new InitTraceSrtRequestModel(repertoire, taille, nombre);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, InitTraceSrtResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Lecture de la Version SRT
	 * @return LireVersionSRTResponseModel
	 */
	public Future<LireVersionSRTResponseModel> lireVersion(AbsIxlerex.ResponseReceivedCallback<LireVersionSRTResponseModel> callback)
	{
		// This operation has no input: the request model is built with no arguments and only the
		// callback is supplied.
		LireVersionSRTRequestModel model = new LireVersionSRTRequestModel();
    	return this.ixlerex.sendReceiveIxlerexRequest(model, LireVersionSRTResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Modification de Donnée
	 * @return ModifierDonneeSRTResponseModel
	 */
	public Future<ModifierDonneeSRTResponseModel> modifierDonnee(String reference, String type, byte[] donnees, AbsIxlerex.ResponseReceivedCallback<ModifierDonneeSRTResponseModel> callback)
	{
		ModifierDonneeSRTRequestModel model = new ModifierDonneeSRTRequestModel(reference, type, donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, ModifierDonneeSRTResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Recherche de Donnée par Filtre
	 * @return RechercherParFiltreSRTResponseModel
	 */
	public Future<RechercherParFiltreSRTResponseModel> rechercherParFiltre(String donnees, AbsIxlerex.ResponseReceivedCallback<RechercherParFiltreSRTResponseModel> callback)
	{
		// Unlike most SRT operations, the filter arrives as a String, not a byte array, and is the
		// request's only argument.
		RechercherParFiltreSRTRequestModel model = new RechercherParFiltreSRTRequestModel(donnees);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, RechercherParFiltreSRTResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Recherche de Donnée par Mot-Clé
	 * @return RechercherParMotCleSRTResponseModel
	 */
	public Future<RechercherParMotCleSRTResponseModel> rechercherParMotCle(String motCle, EnumSet<CadreRecherche> cadreRecherche, AbsIxlerex.ResponseReceivedCallback<RechercherParMotCleSRTResponseModel> callback)
	{
		// The EnumSet lets one request combine several CadreRecherche values.
		RechercherParMotCleSRTRequestModel model = new RechercherParMotCleSRTRequestModel(motCle, cadreRecherche);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, RechercherParMotCleSRTResponseModel.class, callback);
	}
	
	/**
	 * Gestion de la Sauvegarde de Référentiel
	 * @return SauvegarderReferentielSRTResponseModel
	 */
	public Future<SauvegarderReferentielSRTResponseModel> sauvegarderReferentiel(String reference, AbsIxlerex.ResponseReceivedCallback<SauvegarderReferentielSRTResponseModel> callback)
	{
		// Only a reference is sent; no data buffer goes with this request.
		SauvegarderReferentielSRTRequestModel model = new SauvegarderReferentielSRTRequestModel(reference);
    	return this.ixlerex.sendReceiveIxlerexRequest(model, SauvegarderReferentielSRTResponseModel.class, callback);
	}
	
}
