package modele.jeu;

import configuration.Parametres;
import configuration.Textes;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import modele.mangeables.Mangeable;
import modele.mangeables.Radis;
import modele.mangeables.Riz;
import modele.mangeables.Tomate;
import modele.terrain.ParcelleCultivable;
import modele.terrain.ParcelleEau;
import modele.terrain.Terrain;

import outils.Coordonnees;

/**
 * Game model: board, inventory, turn, and action points. Views follow it through three listener
 * channels: parcels, resources, and messages.
 */
public class Jeu{

	private Terrain terrain;//le terrain
	private Inventaire inventaire;//l'inventaire du joueur
	private int nbTour;//numero du tour actuel
	/**
	 * Every action costs 1 point; passerTour resets it to 2.
	 */
	private int pa;//point d'action restant
	/**
	 * Food needed this stage; set to -1 once the game is lost for lack of food.
	 */
	private int besoinManger;
	private boolean gagner;//si le joueur a gagner
	private boolean fini;//si la partie est fini, et donc gagner ou perdu

	//les ecouteurs
	private PropertyChangeSupport pcsParcelle;//gere les evenements sur le terrain
	private PropertyChangeSupport pcsRessources;//gere les evenements sur l'inventaire
	private PropertyChangeSupport pcsMessages;//gere les messages
	
	private Parametres parametres;
	
	//initialisation du jeu et de ses ecouteurs
	public Jeu(Terrain terrain, Parametres p){
		parametres = p;
		this.terrain = terrain;
		inventaire = new Inventaire(parametres);
		nbTour = 1;
		// Two action points per turn, same as the reset in passerTour.
		pa = 2;
		besoinManger = 0;
		pcsParcelle = new PropertyChangeSupport(this);
		pcsRessources = new PropertyChangeSupport(this);
		pcsMessages = new PropertyChangeSupport(this);
	}
	
	//pour lancer le jeu
	public void lancer(){
		// Old and new values differ on purpose; PropertyChangeSupport does not fire when they are
		// equal, so these fixed strings always force a refresh.
		pcsRessources.firePropertyChange("ressources", "ancienne", "nouvelle");
	}
	
	//-----------------------------------------------------ACTIONS UTILISATEUR---------------------------------------------//
	
	public void planter(Coordonnees c, Mangeable m){
		// Each public action wraps its General version; a rule failure thrown as Error becomes an
		// "erreur" message plus an inventory refresh, so the game keeps running.
		try{
			planterGeneral(c,m);
		}catch(Error e){
			pcsMessages.firePropertyChange("erreur", e.getMessage(), null);
			pcsRessources.firePropertyChange("ressources", "ancienne", "nouvelle");
		}
	}
	
	//utilisable que si plusieurs conditions sont valides :
	//il faut avoir assez de PA
	//si l'inventaire n'est pas vide et contient le mangeable choisi
	//la parcelle doit etre une parcelle cultivable ET ne pas etre en fiche, et ne devrait pas avoir de mangeable dessus
	//s'il s'agit de radis, il doit avoir assez d'eau autour
	//s'il s'agit de tomates, il doit avoir assez d'eau autour
	//s'il s'agit de riz, il doit avoir assez d'eau autour
	//cette methode va plantée le mangeable choisi
	public void planterGeneral(Coordonnees c, Mangeable m){

		// Checks run in this order, so the player sees the first failing rule: action points,
		// empty inventory, the chosen kind held, parcel type and clearing, occupation, then water.
		if(pa>=1){

			if(!inventaire.estVide()){

				//si on n'a aucun mangeable du type choisi
				if(m instanceof Radis && inventaire.getNombreRadis() < 1) throw new Error(Textes.pasRadis);
				if(m instanceof Tomate && inventaire.getNombreTomates() < 1) throw new Error(Textes.pasTomate);
				if(m instanceof Riz && inventaire.getNombreRiz() < 1) throw new Error(Textes.pasRiz);

				//si la parcelle est cultivable et defrichée
				if( terrain.getParcelle(c) instanceof ParcelleCultivable && !terrain.getParcelle(c).getEtat() ){

					//si la parcelle est inoccupée
					if( ( (ParcelleCultivable)terrain.getParcelle(c) ).getMangeable() == null ){

						//condition si on plante des radis
						if(m instanceof Radis){

							//si assez d'eau en adjacent de la parcelle
							if(terrain.calculerNombreDeParcellesAdjacentes(c, new ParcelleEau()) >= m.getBesoinIrrigation() ){

								( (ParcelleCultivable)terrain.getParcelle(c) ).setMangeable(m);

								pcsParcelle.firePropertyChange("planter", "radis", c);
							}else{
								throw new Error(Textes.pasEau);
							}
						}

						//condition pour tomate
						if(m instanceof Tomate){
							if(terrain.calculerNombreDeParcellesAdjacentes(c, new ParcelleEau()) >= m.getBesoinIrrigation() ){
								( (ParcelleCultivable)terrain.getParcelle(c) ).setMangeable(m);
								pcsParcelle.firePropertyChange("planter", "tomate", c);
							}else{
								throw new Error(Textes.pasEau);
							}
						}

						//et condition pour riz
						if(m instanceof Riz){
							if(terrain.calculerNombreDeParcellesAdjacentes(c, new ParcelleEau()) >= m.getBesoinIrrigation() ){
								( (ParcelleCultivable)terrain.getParcelle(c) ).setMangeable(m);
								pcsParcelle.firePropertyChange("planter", "riz", c);
							}else{
								throw new Error(Textes.pasEau);
							}
						}

						//puis enleve ce qu'on avait planté de l'inventaire
						inventaire.enleverObjet(m);
						pa--;//et on retire un point d'action
						pcsMessages.firePropertyChange("succes", "Votre " + typeMangeable(m) + " a bien été planté. Il sera récoltable dans " + m.getToursAvantCueillette() + " tour(s).", null);
						pcsRessources.firePropertyChange("ressources", "ancienne", "nouvelle");//met à jour l'inventaire

					}else throw new Error(Textes.dejaPlanter);//si la parcelle est cultivable mais deja occupée

				}else throw new Error(Textes.pasPlantable);//si la parcelle n'est pas plantable (rochers/eau ou non defriché)

			}else throw new Error(Textes.rienAPlanter);//si l'inventaire est vide

		}else throw new Error(Textes.pasAssezDePointsDAction);//si on a pas PA
		
	}

	//utilisable que si plusieurs conditions sont valides :
	//il faut avoir assez de PA
	//il faut avoir un mangeable sur la parcelle, et qu'il soit arrivé à maturité
	//on ajoute son rendement (dépendant du type de mangeable) à l'inventlaire
	public void recolter(Coordonnees c){
		try{
			recolterGeneral(c);
		}catch(Error e){
			pcsMessages.firePropertyChange("erreur", e.getMessage(), null);
			pcsRessources.firePropertyChange("ressources", "ancienne", "nouvelle");
		}
	}
	
	public void recolterGeneral(Coordonnees c){

		if(pa >= 1){//si on a les PA requis

			if(terrain.getParcelle(c) instanceof ParcelleCultivable){//si c'est une parcelle cultivable

				if( ( (ParcelleCultivable)terrain.getParcelle(c)).getMangeable() != null){//si un mangeable est dessus

					// Only a plant at exactly 0 turns left can be harvested.
					if( ( (ParcelleCultivable)terrain.getParcelle(c)).getMangeable().getToursAvantCueillette() == 0){//si le mageable est pret a etre cueillé
						Mangeable m = ( (ParcelleCultivable)terrain.getParcelle(c)).recolter();

						// The harvest adds the plant's yield, not just one item.
						inventaire.ajouterObjet(m, m.getRendement());
						
						pa--;//on enleve un PA
						// The new value carries a cleared, empty parcel so views can redraw it.
						pcsParcelle.firePropertyChange("recolter", new ParcelleCultivable(false), c);
						pcsMessages.firePropertyChange("succes", Textes.recolterReussi, null);
						pcsRessources.firePropertyChange("ressources", "ancienne", "nouvelle");//met a jour l'inventaire
					}else throw new Error(Textes.pasRecoltable);//si le mangeable n'est pas récoltable (tour avant cueillette != 0)
				}else throw new Error(Textes.rienARecolter);//si la parcelle était vide
			}else throw new Error(Textes.impossibleDeRecolter);//si la parcelle n'est pas une cultivable (rocher/eau)
		}else throw new Error(Textes.pasAssezDePointsDAction);//si on n'a pas les PA requis

	}

	//utilisable que si plusieurs conditions sont réunies :
	//il faut avoir assez de PA
	//la parcelle visée doit être une parcelle cultivable, et doit etre adjacente à une parcelle d'eau
	//permet d'irriguer (rend la parcelle en eau)
	public void irriguer(Coordonnees c){
		try{
			irriguerGeneral(c);
		}catch(Error e){
			pcsMessages.firePropertyChange("erreur", e.getMessage(), null);
			pcsRessources.firePropertyChange("ressources", "ancienne", "nouvelle");
		}
	}
	
	public void irriguerGeneral(Coordonnees c){
		int x = c.getX();
		int y = c.getY();
		if(pa>=1){

			// Needs a water neighbour among the four sides, each checked against the board bounds
			// before reading, and a cultivable target. Fallow parcels qualify, and any plant on it
			// is lost when it becomes water.
			if( ( (  ( ( (y+1 < terrain.getTailleV()) && (terrain.getParcelle(x, y+1) instanceof ParcelleEau) )  || (y-1 >= 0 && terrain.getParcelle(x, y-1) instanceof ParcelleEau) ) || ( (x+1 < terrain.getTailleH() && terrain.getParcelle(x+1, y) instanceof ParcelleEau ) ||  x-1 >= 0 && terrain.getParcelle(x-1, y) instanceof ParcelleEau ) ) ) &&  terrain.getParcelle(c) instanceof ParcelleCultivable){
				terrain.setParcelle(c, new ParcelleEau());//on irrigue la parcelle choisie
				pa--;//on retire un pa
				pcsParcelle.firePropertyChange("irriguer", new ParcelleEau(), c);
				pcsMessages.firePropertyChange("succes", Textes.irriguerReussi, null);
				pcsRessources.firePropertyChange("ressources", "ancienne", "nouvelle");//on met a jour l'inventaire
			}else throw new Error(Textes.pasIrriguable);
		}else throw new Error(Textes.pasAssezDePointsDAction);//si on a pas les PA requis
	}

	//utilisable que si plusieurs conditions sont réunies :
	//il faut avoir assez de PA
	//la parcelle visée doit être une parcelle cultivable non encore défrichée
	//permet de défricher la parcelle (getEtat() devient "false")
	public void defricher(Coordonnees c){
		try{
			defricherGeneral(c);
		}catch(Error e){
			pcsMessages.firePropertyChange("erreur", e.getMessage(), null);
			pcsRessources.firePropertyChange("ressources", "ancienne", "nouvelle");
		}
	}
	
	public void defricherGeneral(Coordonnees c){
		if(pa >= 1){//si on a les PA requis

			// Only fallow cultivable parcels; clearing sets the state to false.
			if(terrain.getParcelle(c) instanceof ParcelleCultivable && terrain.getParcelle(c).getEtat()){//si on a une parcelle cultivable qui est en friche
				( (ParcelleCultivable)terrain.getParcelle(c)).setEtat(false);//on la defriche
				pa--;//on enleve un pa
				pcsParcelle.firePropertyChange("defricher", new ParcelleCultivable(false), c);
				pcsMessages.firePropertyChange("succes", Textes.defricherReussi, null);
				pcsRessources.firePropertyChange("ressources", "ancienne", "nouvelle");//on met a jour l'inventaire
			}else throw new Error(Textes.pasDefrichable);
		}else throw new Error(Textes.pasAssezDePointsDAction);//si on a pas les PA requis
	}
	
	//permet de passer au tour suivant, donc d'augmenter le numero du tour de 1 et de remettre les PA à 2
	//si la limite de tours est atteinte, la partie est finie et gagnée
	public void passerTour(){
		// Reaching the turn limit ends the game as a win; crops do not grow on that final pass.
		if(nbTour == parametres.limiteDeTours){
			fini = true;
			gagner = true;
		}else{
			nbTour++;
			pa = 2;//on remet les PA à 2

			// Every planted parcel grows once per turn, and each growth fires its own "croitre"
			// event.
			for(int i = 0; i < terrain.getTailleH(); i++){//parcours du terrain
				for(int j = 0; j < terrain.getTailleV(); j++){
					if(terrain.getParcelle(i, j) instanceof ParcelleCultivable && ((ParcelleCultivable)terrain.getParcelle(i, j)).getMangeable() != null ){//si c'est une parcelle du terrain et qui contient un mangeable
						( (ParcelleCultivable)terrain.getParcelle(i, j)).croitre();//la parcelle fait croitre le mangeable
						pcsParcelle.firePropertyChange("croitre", terrain.getParcelle(i, j), new Coordonnees(i, j));
					}
				}
			}

		}
		pcsRessources.firePropertyChange("ressources", "ancienne", "nouvelle");//on met a jour l'inventaire
	}

	//permet de manger un objet de l'inventaire
	//va enlever un de l'objet de l'inventaire choisi
	public void manger(Mangeable m){
		try {
			mangerGeneral(m);
		} catch(Error e) {
			pcsMessages.firePropertyChange("erreur", e.getMessage(), null);
		}
	}
	public void mangerGeneral(Mangeable m){

		// Eating needs a non-empty inventory first, then at least one of the chosen kind.
		if(!inventaire.estVide()){//si l'inventaire n'est pas vide


			if(m instanceof Radis){//si le mageable choisi est un radis
				if(inventaire.getNombreRadis() >= 1){//si il y a au moins un radis dans l'inventaire
					inventaire.enleverObjet(m);//on l'enleve de l'inventaire
				}else throw new Error(Textes.pasRadis);
			}

			if(m instanceof Tomate){//si le mageable choisi est une tomate
				if(inventaire.getNombreTomates() >= 1){//si il y a au moins une tomate dans l'inventaire
					inventaire.enleverObjet(m);//on l'enleve de l'inventaire
				}else throw new Error(Textes.pasTomate);
			}


			if(m instanceof Riz){//si le mageable choisi est un riz
				if(inventaire.getNombreRiz() >= 1){//si il y a au moins un riz dans l'inventaire
					inventaire.enleverObjet(m);//on l'enleve de l'inventaire
				}else throw new Error(Textes.pasRiz);
			}
			pcsMessages.firePropertyChange("succes", "Vous avez bien mangé un \"" + typeMangeable(m) + "\"", null);
		}else throw new Error(Textes.inventaireVide);//si l'inventaire est vide
	}
	
	//--------------------------------------ACCESSEUR SUR LES VARIABLES DU MODELE--------------------------//
	
	//donne le nombre de PA restant au joueur
	public int getPA(){
		return pa;
	}

	//donne le numeru de tour actuel
	public int getNbTour(){
		return nbTour;
	}
	
	public boolean getGagner(){
		return gagner;
	}
	
	public boolean getFini(){
		return fini;
	}
	
	public void setFini(boolean b){
		fini = b;
	}
	
	public void setGagner(boolean b){
		gagner = b;
	}
	
	//le besoin augmente d'un à chaque palier de consommation ; la partie est perdue s'il dépasse l'inventaire
	public void calculerBesoinManger(){
		// Example with a stage length of 3: the need is 0 up to turn 3, then rises on turns 4, 7,
		// 10. A stage length of 1 gives remainder 0 every time, so the need never rises. The need
		// only goes up, and exceeding the total held ends the game as a loss.
		if (this.nbTour <= 3) {
			besoinManger = 0;
		} else if (((this.nbTour - 3) % parametres.nombreDeToursParPalierDeConsommation) == 1) {
			besoinManger++;
		}
		if (besoinManger > inventaire.getNombreObjets()) {
			// -1 marks the loss for the views that read getBesoinManger.
			besoinManger = -1;
			gagner = false;
			fini = true;
			pcsRessources.firePropertyChange("ressources", "ancienne", "nouvelle");
		}
	}
	
	public int getBesoinManger(){
		return besoinManger;
	}

	//donne le nombre de radis dans l'inventaire
	public int getNombreRadis(){
		return inventaire.getNombreRadis();
	}
	
	//donne le nombre de tomates dans l'inventaire
	public int getNombreTomates(){
		return inventaire.getNombreTomates();
	}

	//donne le nombre de riz dans l'inventaire
	public int getNombreRiz(){
		return inventaire.getNombreRiz();
	}
	
	
	
	//--------------------------ECOUTEURS----------------------------//

	//fonction  pour ajouter un ecouteur sur le terrain
	public void ajouterEcouteurParcelle(PropertyChangeListener ecouteur){
		pcsParcelle.addPropertyChangeListener(ecouteur);
	}
	
	//fonction  pour retirer un ecouteur sur le terrain
	public void retirerEcouteurParcelle(PropertyChangeListener ecouteur){
		pcsParcelle.removePropertyChangeListener(ecouteur);
	}

	//fonction  pour ajouter un ecouteur sur l'inventaire
	public void ajouterEcouteurRessources(PropertyChangeListener ecouteur){
		pcsRessources.addPropertyChangeListener(ecouteur);
	}
	
	//fonction  pour retirer un ecouteur sur l'inventaire
	public void retirerEcouteurRessources(PropertyChangeListener ecouteur){
	pcsRessources.removePropertyChangeListener(ecouteur);
	}
	
	//fonction  pour ajouter un ecouteur pour les messages
	public void ajouterEcouteurMessages(PropertyChangeListener ecouteur){
	pcsMessages.addPropertyChangeListener(ecouteur);
	}
	
	//fonction  pour retirer un ecouteur sur les messages
	public void retirerEcouteurMessages(PropertyChangeListener ecouteur){
	pcsMessages.removePropertyChangeListener(ecouteur);
	}
	
	//-----------------------UTILITAIRE--------------------------//

	//permet de donner le nom du mangeable à partir d'un objet de classe mangeable
	private String typeMangeable(Mangeable m){
		// Returns "" for a kind not listed.
		String nom = "";
		if(m instanceof Radis) nom = Textes.nomRadis;
		if(m instanceof Tomate) nom = Textes.nomTomate;
		if(m instanceof Riz) nom = Textes.nomRiz;
		return nom;
	}
	
	public Parametres getParametre() {
		return parametres;
	}
	
}
