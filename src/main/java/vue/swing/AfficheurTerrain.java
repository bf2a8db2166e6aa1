package vue.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import modele.jeu.Jeu;
import modele.mangeables.Mangeable;
import modele.mangeables.Radis;
import modele.mangeables.Riz;
import modele.mangeables.Tomate;
import modele.terrain.ParcelleAbstraite;
import modele.terrain.ParcelleCultivable;
import modele.terrain.ParcelleEau;
import modele.terrain.ParcelleRocher;
import modele.terrain.Terrain;

import outils.Coordonnees;

public class AfficheurTerrain extends JFrame{
	
	private Terrain terrain;
	private Jeu jeu;
	private Sprites sprites;
	private JPanel panelTerrain;
	private JPanel panelDroite, panelActionsBoutons, panelActions, panelPlanter;
	private JLabel labelInfoRessources, labelInfoParcelle, labelInfoMangeable;
	private BoutonAction boutonPlanter,boutonRecolter,boutonIrriguer,boutonDefricher, boutonPasserTour, boutonMangerRadis, boutonMangerTomate, boutonMangerRiz;
	private Coordonnees coordonneesParcelleCible;
	private BoutonParcelle[][] listeDesBoutons;
	private JComboBox listePlanter;
	private String choixPlanter;
	private boolean planterClic;
	private JPanel panelInformations;
	private JPanel panelHaut, panelBas;
	private int besoinManger;
	private JPanel panelManger;
	private JFrame fenetreFin;
	
	public AfficheurTerrain(Terrain t, Jeu j) {
		
		this.terrain=t;
		this.jeu=j;
		this.sprites = new Sprites("sprites.png");
		setTitle("Survival Potager");
		besoinManger = 0;
		
		// Création d'un panel qui contiendra les différents composants
		JPanel panelPrincipal= new JPanel(new BorderLayout());
		this.add(panelPrincipal);

		// Création du panel Terrain
		creerPanelTerrain();
		
		// Création du panel Ressources, Informations et Actions 
		creerPaneldroite();
		
		// On ajoute le panel Terrain et le panel Ressources, Informations & Actions à la fenêtre
		this.add(panelTerrain, BorderLayout.CENTER);
		this.add(panelDroite, BorderLayout.EAST);
		
		// Création des écouteurs/observateurs qui auront besoin d'être rafraichis pour mettre à jour les informations
		
		// Écouteur Parcelle
		// Il est mis à jour quand : 
		// - On défriche une parcelle
		// - On récolte une parcelle
		// - On plante un légume sur une parcelle
		// - Une tour passe
		// - On irrigue une parcelle
		this.jeu.ajouterEcouteurParcelle(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent e) {
				
				// On défriche ou on récolte une parcelle
				if(e.getPropertyName().equals("defricher") || e.getPropertyName().equals("recolter")) {
					
					int x = ((Coordonnees) e.getNewValue()).getX();
					int y = ((Coordonnees) e.getNewValue()).getY();
					// The event's new value carries the Coordonnees of the changed parcel; the
					// button grid is indexed [row=y][column=x], the reverse of the model's
					// getParcelle(x, y) order.
					BoutonParcelle bouton = listeDesBoutons[y][x];
					
					// On actualise l'image de la parcelle
					Random random = new Random();
					// Picks one of three plain-soil sprites at random: nextInt(3) gives 0..2, so
					// the index is 7, 8 or 9.
					int indice = random.nextInt(3)+7;
					bouton.changeImage(sprites.getSprite(indice));
					bouton.repaint();
				}
				
				// On plante un légume sur une parcelle
				if(e.getPropertyName().equals("planter")) {
					
					int x = ((Coordonnees) e.getNewValue()).getX();
					int y = ((Coordonnees) e.getNewValue()).getY();
					BoutonParcelle bouton = listeDesBoutons[y][x];
					
					// On actualise l'image de la parcelle
					bouton.changeImage(sprites.getSprite(12));
					bouton.repaint();
				}
				
				// Une tour passe
				if(e.getPropertyName().equals("croitre")) {
									
					int x = ((Coordonnees) e.getNewValue()).getX();
					int y = ((Coordonnees) e.getNewValue()).getY();
					BoutonParcelle bouton = listeDesBoutons[y][x];
					// This cast assumes "croitre" is only fired for cultivable parcels; any other
					// parcel type here would throw ClassCastException.
					ParcelleCultivable parcelleCultivable = (ParcelleCultivable) (terrain.getParcelle(x, y));
					
					// On actualise l'image de la parcelle
					
					// Le légume sur la parcelle est un radis
					if(parcelleCultivable.getMangeable() instanceof Radis) {
						
						// Il faudra 1 tour pour récolter le légume
						if(parcelleCultivable.getMangeable().getToursAvantCueillette() == 1){
							// Parcelle sans image de radis
							bouton.changeImage(sprites.getSprite(13));
						}
						
						// Il est prêt à être récolté
						if(parcelleCultivable.getMangeable().getToursAvantCueillette() == 0) {
							// Parcelle avec image de radis
							bouton.changeImage(sprites.getSprite(14));
						}
					}
					
					// Le légume sur la parcelle est une tomate
					if(parcelleCultivable.getMangeable() instanceof Tomate) {
						
						// Il faudra 1 tour pour récolter le légume
						if(parcelleCultivable.getMangeable().getToursAvantCueillette() == 1){
							// Parcelle sans image de tomates
							bouton.changeImage(sprites.getSprite(13));
						}
						
						// Il est prêt à être récolté
						if(parcelleCultivable.getMangeable().getToursAvantCueillette() == 0) {
							// Parcelle avec image de tomates
							bouton.changeImage(sprites.getSprite(15));
						}
					}
					
					// Le légume sur la parcelle est un riz
					if(parcelleCultivable.getMangeable() instanceof Riz) {
						
						// Il est prêt à être récolté
						if(parcelleCultivable.getMangeable().getToursAvantCueillette() == 0) {
							// Parcelle avec image de riz
							bouton.changeImage(sprites.getSprite(16));
						}
						
						// Il faudra 3 à 5 tours pour récolter le légume
						if(parcelleCultivable.getMangeable().getToursAvantCueillette() <= 5 && parcelleCultivable.getMangeable().getToursAvantCueillette() >= 3){
							// Rice showing 3 to 5 turns left keeps the freshly planted sprite
							// (12); 1 or 2 turns left uses the growing sprite (13), and 0 uses the
							// ripe rice sprite (16).
							bouton.changeImage(sprites.getSprite(12));
						}
						
						// Il faudra 1 ou 2 tours pour récolter le légume
						if(parcelleCultivable.getMangeable().getToursAvantCueillette() < 3 && parcelleCultivable.getMangeable().getToursAvantCueillette() > 0){
							bouton.changeImage(sprites.getSprite(13));
						}
					}
					
					// Aucun légume sur la parcelle
					if(parcelleCultivable.getMangeable() == null) {
						Random random = new Random();
						// Same random plain-soil choice as after clearing: index 7, 8 or 9.
						int indice = random.nextInt(3)+7;
						
						// Parcelle sans image de légume
						bouton.changeImage(sprites.getSprite(indice));
					}
					
					bouton.repaint();
				}
				
				// On irrigue une parcelle
				// L'image choisie dépend de la position des parcelles d'eau autour de cette parcelle.
				if(e.getPropertyName().equals("irriguer")) {
					
					int x = ((Coordonnees) e.getNewValue()).getX();
					int y = ((Coordonnees) e.getNewValue()).getY();
					BoutonParcelle bouton = listeDesBoutons[y][x];
					// Stays 0 if no water touches the parcel, so sprite 0 is drawn in that case.
					int indice = 0;
					
					// On traite en premier les parcelles irriguées qui ont de l'eau autour d'elles
					
					// Il y a une parcelle d'eau à gauche de la parcelle irriguée
					if((x-1 >= 0) && terrain.getParcelle(x-1, y) instanceof ParcelleEau) {
						indice = 36;
						BoutonParcelle gauche = listeDesBoutons[y][x-1];
						gauche.changeImage(sprites.getSprite(33));
						gauche.repaint();
					}
					
					// Il y a une parcelle d'eau à droite de la parcelle irriguée
					if((x+1 < terrain.getTailleH()) && terrain.getParcelle(x+1, y) instanceof ParcelleEau) {
						indice = 37;
						BoutonParcelle droite = listeDesBoutons[y][x+1];
						droite.changeImage(sprites.getSprite(34));
						droite.repaint();
					}
					
					// Il y a une parcelle d'eau au dessus de la parcelle irriguée
					if((y-1 >= 0) && terrain.getParcelle(x, y-1) instanceof ParcelleEau) {
						indice = 35; 
						BoutonParcelle haut = listeDesBoutons[y-1][x];
						haut.changeImage(sprites.getSprite(31));
						haut.repaint();
					}
					
					// Il y a une parcelle d'eau au dessous de la parcelle irriguée
					if((y+1 < terrain.getTailleV()) && terrain.getParcelle(x, y+1) instanceof ParcelleEau) {
						indice = 38; 
						BoutonParcelle bas = listeDesBoutons[y+1][x];
						bas.changeImage(sprites.getSprite(32));
						bas.repaint();
					}
					
					// On traite ensuite les parcelles irriguées qui ont des parcelles d'eau autour
					
					// Il y a 2 parcelles d'eau en haut de la parcelle irriguée
					if((y-1 >= 0) && (y-2 >= 0) && terrain.getParcelle(x, y-1) instanceof ParcelleEau && terrain.getParcelle(x, y-2) instanceof ParcelleEau) {
						indice = 35;
						BoutonParcelle haut = listeDesBoutons[y-1][x];
						haut.changeImage(sprites.getSprite(28));
						haut.repaint();
					}
					
					// Il y a 2 parcelles d'eau en bas de la parcelle irriguée
					if((y+1 < terrain.getTailleV()) && (y+2 < terrain.getTailleV()) && terrain.getParcelle(x, y+1) instanceof ParcelleEau && terrain.getParcelle(x, y+2) instanceof ParcelleEau) {
						indice = 38;
						BoutonParcelle bas = listeDesBoutons[y+1][x];
						bas.changeImage(sprites.getSprite(28));
						bas.repaint();
					}
					
					// Il y a 2 parcelles d'eau à droite de la parcelle irriguée
					if((x+1 < terrain.getTailleH()) && (x+2 < terrain.getTailleH()) && terrain.getParcelle(x+1, y) instanceof ParcelleEau && terrain.getParcelle(x+2, y) instanceof ParcelleEau) {
						indice = 37;
						BoutonParcelle droite = listeDesBoutons[y][x+1];
						droite.changeImage(sprites.getSprite(27));
						droite.repaint();
					}
					
					// Il y a 2 parcelles d'eau à gauche de la parcelle irriguée
					if((x-1 >= 0) && (x-2 >= 0) && terrain.getParcelle(x-1, y) instanceof ParcelleEau && terrain.getParcelle(x-2, y) instanceof ParcelleEau) {
						indice = 36;
						BoutonParcelle gauche = listeDesBoutons[y][x-1];
						gauche.changeImage(sprites.getSprite(27));
						gauche.repaint();
					}
					
					// Il y a 2 parcelles d'eau au dessus et une en haut à gauche de la parcelle irriguée
					if(((x-1 >= 0) && (y-1 >= 0) && (y-2 >= 0)) && terrain.getParcelle(x-1, y-1) instanceof ParcelleEau && terrain.getParcelle(x, y-1) instanceof ParcelleEau && terrain.getParcelle(x, y-2) instanceof ParcelleEau){
						indice = 35;
						BoutonParcelle haut = listeDesBoutons[y-1][x];
						haut.changeImage(sprites.getSprite(34));
						haut.repaint();
					}
					
					// Il y a 2 parcelles d'eau au dessus et une en haut à droite de la parcelle irriguée
					if(((x+1 < terrain.getTailleH()) && (y-1 >= 0) && (y-2 >= 0)) && terrain.getParcelle(x+1, y-1) instanceof ParcelleEau && terrain.getParcelle(x, y-1) instanceof ParcelleEau && terrain.getParcelle(x, y-2) instanceof ParcelleEau){
						indice = 35;
						BoutonParcelle haut = listeDesBoutons[y-1][x];
						haut.changeImage(sprites.getSprite(33));
						haut.repaint();
					}
					
					// Il y a une parcelle d'eau au dessous et en bas à droite de la parcelle irriguée
					if(((x+1 < terrain.getTailleH()) && (y+1 < terrain.getTailleV())) && terrain.getParcelle(x+1, y+1) instanceof ParcelleEau && terrain.getParcelle(x, y+1) instanceof ParcelleEau){
						indice = 38;
						BoutonParcelle bas = listeDesBoutons[y+1][x];
						bas.changeImage(sprites.getSprite(29));
						bas.repaint();
					}
					
					// Il y a 2 parcelles d'eau en bas et une en bas à droite de la parcelle irriguée
					if(((x+1 < terrain.getTailleH()) && (y+1 < terrain.getTailleV()) && (y+2 < terrain.getTailleV())) && terrain.getParcelle(x+1, y+1) instanceof ParcelleEau && terrain.getParcelle(x, y+1) instanceof ParcelleEau && terrain.getParcelle(x, y+2) instanceof ParcelleEau){
						indice = 38;
						BoutonParcelle bas = listeDesBoutons[y+1][x];
						bas.changeImage(sprites.getSprite(33));
						bas.repaint();
					}
					
					// Il y a une parcelle d'eau au dessous et en bas à gauche de la parcelle irriguée
					if(((x-1 >= 0) && (y+1 < terrain.getTailleV())) && terrain.getParcelle(x-1, y+1) instanceof ParcelleEau && terrain.getParcelle(x, y+1) instanceof ParcelleEau){
						indice = 38;
						BoutonParcelle bas = listeDesBoutons[y+1][x];
						bas.changeImage(sprites.getSprite(30));
						bas.repaint();
					}
					
					// Il y a 2 parcelles d'eau en bas et une en bas à gauche de la parcelle irriguée
					if(((x-1 >= 0) && (y+1 < terrain.getTailleV()) && (y+2 < terrain.getTailleV())) && terrain.getParcelle(x-1, y+1) instanceof ParcelleEau && terrain.getParcelle(x, y+1) instanceof ParcelleEau && terrain.getParcelle(x, y+2) instanceof ParcelleEau){
						indice = 38;
						BoutonParcelle bas = listeDesBoutons[y+1][x];
						bas.changeImage(sprites.getSprite(34));
						bas.repaint();
					}
					
					// Il y a une parcelle d'eau à gauche et en bas à gauche de la parcelle irriguée
					if(((x-1 >= 0) && (y+1 < terrain.getTailleV())) && terrain.getParcelle(x-1, y) instanceof ParcelleEau && terrain.getParcelle(x-1, y+1) instanceof ParcelleEau){
						indice = 36;
						BoutonParcelle gauche = listeDesBoutons[y][x-1];
						gauche.changeImage(sprites.getSprite(26));
						gauche.repaint();
					}
					
					// Il y a une parcelle d'eau à droite et en bas à droite de la parcelle irriguée
					if(((x+1 < terrain.getTailleH()) && (y+1 < terrain.getTailleV())) && terrain.getParcelle(x+1, y) instanceof ParcelleEau && terrain.getParcelle(x+1, y+1) instanceof ParcelleEau){
						indice = 37;
						BoutonParcelle droite = listeDesBoutons[y][x+1];
						droite.changeImage(sprites.getSprite(25));
						droite.repaint();
					}
					
					// Il y a 2 parcelles d'eau à gauche et une en haut à gauche de la parcelle irriguée
					if(((x-1 >= 0) && (x-2 >= 0) && (y-1 >= 0)) && terrain.getParcelle(x-1, y) instanceof ParcelleEau && terrain.getParcelle(x-2, y) instanceof ParcelleEau && terrain.getParcelle(x-1, y-1) instanceof ParcelleEau){
						indice = 36;
						BoutonParcelle gauche = listeDesBoutons[y][x-1];
						gauche.changeImage(sprites.getSprite(32));
						gauche.repaint();
					}
					
					// Il y a 2 parcelles d'eau à gauche et une en bas à gauche de la parcelle irriguée
					if(((x-1 >= 0) && (x-2 >= 0) && (y+1 < terrain.getTailleV())) && terrain.getParcelle(x-1, y) instanceof ParcelleEau && terrain.getParcelle(x-2, y) instanceof ParcelleEau && terrain.getParcelle(x-1, y+1) instanceof ParcelleEau){
						indice = 36;
						BoutonParcelle gauche = listeDesBoutons[y][x-1];
						gauche.changeImage(sprites.getSprite(31));
						gauche.repaint();
					}
					
					// Il y a 2 parcelles d'eau à droite et une en bas à droite de la parcelle irriguée
					if(((x+1 < terrain.getTailleH()) && (x+2 < terrain.getTailleH()) && (y+1 < terrain.getTailleV())) && terrain.getParcelle(x+1, y) instanceof ParcelleEau && terrain.getParcelle(x+2, y) instanceof ParcelleEau && terrain.getParcelle(x+1, y+1) instanceof ParcelleEau){
						indice = 37;
						BoutonParcelle droite = listeDesBoutons[y][x+1];
						droite.changeImage(sprites.getSprite(31));
						droite.repaint();
					}
					
					// Il y a une parcelle d'eau à droite et en haut à droite de la parcelle irriguée
					if(((x+1 < terrain.getTailleH()) && (y-1 >= 0)) && terrain.getParcelle(x+1, y) instanceof ParcelleEau && terrain.getParcelle(x+1, y-1) instanceof ParcelleEau){
						indice = 37;
						BoutonParcelle droite = listeDesBoutons[y][x+1];
						droite.changeImage(sprites.getSprite(30));
						droite.repaint();
					}
					
					// Il y a 2 parcelles d'eau à droite et une en haut à droite de la parcelle irriguée
					if(((x+1 < terrain.getTailleH()) && (x+2 < terrain.getTailleH())) && (y-1 >= 0) && terrain.getParcelle(x+1, y) instanceof ParcelleEau && terrain.getParcelle(x+2, y) instanceof ParcelleEau && terrain.getParcelle(x+1, y-1) instanceof ParcelleEau){
						indice = 37;
						BoutonParcelle droite = listeDesBoutons[y][x+1];
						droite.changeImage(sprites.getSprite(32));
						droite.repaint();
					}
					
					// Il y a une parcelle d'eau de chaque côté de la parcelle irriguée
					if(((x-1 >= 0) && (y-1 >= 0) && (x+1 < terrain.getTailleH()) && (y+1 < terrain.getTailleV())) && terrain.getParcelle(x-1, y) instanceof ParcelleEau && terrain.getParcelle(x+1, y) instanceof ParcelleEau && terrain.getParcelle(x, y+1) instanceof ParcelleEau && terrain.getParcelle(x, y-1) instanceof ParcelleEau){
						indice = 24;
					}
					
					// The irrigated parcel is redrawn only after every neighbour test, so it shows
					// the sprite of the last pattern that matched.
					bouton.changeImage(sprites.getSprite(indice));
					bouton.repaint();
				}
				// Runs for every parcel event, so the information panel always reflects the parcel
				// that just changed, not only the selected one.
				generateLabelInformation(((Coordonnees) e.getNewValue()));
			}
		});
		
		// Écouteur Ressources
		this.jeu.ajouterEcouteurRessources(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent e) {
				// Actualisation du nombre de ressources
				Color couleurFond = new Color(0.0f,0.0f,0.0f,0.5f);
				// This HTML string must stay the same as the one built in creerPanelHautDroite, or
				// the panel changes look after the first update.
				labelInfoRessources.setText("<html><font color=\"white\"><font size=\"5\">Jour "+jeu.getNbTour()+"</font><br><br>Radis : "+jeu.getNombreRadis()+"<br>Tomate : "+jeu.getNombreTomates()+"<br>Riz : "+jeu.getNombreRiz()+"<br><br>PA : "+jeu.getPA()+"</font></html>");
				labelInfoRessources.setOpaque(true);
				labelInfoRessources.setBackground(couleurFond);
				labelInfoRessources.setBorder(BorderFactory.createEmptyBorder(5,5,5, 5)); 
				labelInfoRessources.setPreferredSize(new Dimension(200, 150));
				
				// Null until a parcel has been clicked; without this check the first resource
				// update would rebuild the actions with no target.
				if(coordonneesParcelleCible != null)
					generateBoutonsActions(coordonneesParcelleCible);
				
				panelDroite.repaint();
				// Condition de victoire/défaite
				if(jeu.getFini()) {
					if(jeu.getGagner()) {
						System.out.println("Félicitations, vous avez gagné !");
						creerFenetreFin("Félicitation, vous avez gagné !");
					}else if(jeu.getGagner()==false) {
						System.out.println("Malheureusement, vous avez perdu...");
						creerFenetreFin("Malheureusement, vous avez perdu !");
					}
				}else if(jeu.getPA()==0){ // Si les PA sont nuls, le jour passe automatiquement
					passerTour();
				}
					
			}
		});
		
		this.setSize(950,700);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setLocationRelativeTo(null);
		this.setResizable(false);
		this.setVisible(true);
	}

	// Méthode qui place les boutons de parcelle dans grille avec les images des parcelles sur les boutons en fonction de leurs types
	private void creerRenduTerrain(){
		// The button grid is fixed at 7x7 regardless of getTailleH and getTailleV, matching the
		// 7x7 GridLayout in creerPanelTerrain; a larger terrain would overflow these arrays.
		listeDesBoutons = new BoutonParcelle[7][7];
		// Declared outside the loops, so a cultivable parcel that is neither fallow nor empty
		// keeps the sprite index of the previous cell.
		int indice=0;
		Random random = new Random();
		// i is the row and j the column: the model is read as getParcelle(j, i) while the array is
		// written as [i][j].
		for (int i = 0; i < terrain.getTailleH(); i++) {
			for (int j = 0; j < terrain.getTailleV(); j++) {
				
				// Si la parcelle est une terre cultivable
				if(this.terrain.getParcelle(j, i) instanceof ParcelleCultivable) {
					
					// Si la parcelle a besoin d'être défrichée
					if(this.terrain.getParcelle(j, i).getEtat()) {
						// Fallow land uses one of four random sprites, indices 0 to 3.
						indice=random.nextInt(4);
						
					}
					// S'il n'y a pas de légume sur la parcelle
					else if(((ParcelleCultivable)this.terrain.getParcelle(j, i)).getMangeable() == null)
						indice=random.nextInt(3)+7;
				}
				
				// Si la parcelle est une parcelle d'eau
				if(this.terrain.getParcelle(j, i) instanceof ParcelleEau) {
					// Default water sprite when no neighbour pattern below applies; later tests
					// overwrite it, so the last match decides.
					indice=24;
					
					// Il y a une parcelle d'eau à gauche ou à droite
					if((j==0 && terrain.getParcelle(j+1, i) instanceof ParcelleEau) || ((j-1>=0) && (terrain.getParcelle(j-1, i) instanceof ParcelleEau)) && (terrain.getParcelle(j-1, i) instanceof ParcelleEau) ||
							((j-1>=0) && j==terrain.getTailleH() && (terrain.getParcelle(j-1, i) instanceof ParcelleEau)) ) {
						indice=27;
					}
					// Il y a une parcelle d'eau en haut ou en bas
					if((i==0 && terrain.getParcelle(j, i+1) instanceof ParcelleEau) || ((i-1>=0) && (terrain.getParcelle(j, i-1) instanceof ParcelleEau)) && (terrain.getParcelle(j, i-1) instanceof ParcelleEau) ||
							((i-1>=0) && i==terrain.getTailleH()-1 && (terrain.getParcelle(j, i-1) instanceof ParcelleEau))) {
						indice=28;
					}
					// Il y a une parcelle d'eau en haut et à gauche
					if(((j-1>=0) && (i-1>=0)) && ((terrain.getParcelle(j-1, i) instanceof ParcelleEau) && (terrain.getParcelle(j, i-1) instanceof ParcelleEau))) {
						indice=30;
					}
					// Il y a une parcelle d'eau en haut et à droite
					if(((i-1 >= 0) && (j+1 < terrain.getTailleH())) && ((terrain.getParcelle(j+1, i) instanceof ParcelleEau) && (terrain.getParcelle(j, i-1) instanceof ParcelleEau))) {
						indice=29;
					}
					// Il y a une parcelle d'eau en bas et à droite
					if(((i+1 < terrain.getTailleV()) && (j+1 < terrain.getTailleH())) && ((terrain.getParcelle(j+1, i) instanceof ParcelleEau) && (terrain.getParcelle(j, i+1) instanceof ParcelleEau))) {
						indice=26;
					}
					// Il y a une parcelle d'eau en bas et à gauche
					if((((j-1>=0) && (j+1<terrain.getTailleH()) && (i+1<terrain.getTailleV())) && ((terrain.getParcelle(j-1, i) instanceof ParcelleEau) && (terrain.getParcelle(j, i+1) instanceof ParcelleEau)) ||
					   ((i+1 < terrain.getTailleV()) && j==terrain.getTailleH()-1) && ((terrain.getParcelle(j-1, i) instanceof ParcelleEau) && (terrain.getParcelle(j, i+1) instanceof ParcelleEau)) )){
						indice=25;
					}
				}
				
				// Si la parcelle est une parcelle rocher
				if(this.terrain.getParcelle(j, i) instanceof ParcelleRocher)
					indice=random.nextInt(3)+21;
				// Création du bouton dont l'image est la parcelle
				listeDesBoutons[i][j] = new BoutonParcelle("",sprites.getSprite(indice),new Coordonnees(j,i));
			}
		}
		
		// Ajout des boutons dans la grille
		for (int i = 0; i < listeDesBoutons.length; i++) {
			// Buttons are added row by row, which is the fill order of the 7x7 GridLayout, so
			// screen position matches [row][column].
			for (int j = 0; j < listeDesBoutons[i].length; j++) {
				panelTerrain.add(listeDesBoutons[i][j]);
				listeDesBoutons[i][j].setFocusPainted(true);
				listeDesBoutons[i][j].setMargin(null);
				listeDesBoutons[i][j].setBorder(BorderFactory.createEmptyBorder());
				listeDesBoutons[i][j].setContentAreaFilled(false);
				
				// Ajout de l'écouteur qui gère l'affichage des informations et les actions possibles pour la parcelle 
				listeDesBoutons[i][j].addActionListener(new EcouteurBoutonParcelle());
			}
		}
	}

	private void creerPanelTerrain() {
		// 7x7 with no gaps; the grid size must match the BoutonParcelle array built in
		// creerRenduTerrain.
		panelTerrain = new JPanel(new GridLayout(7,7,0,0));
		panelTerrain.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		creerRenduTerrain();
	}

	private void creerPaneldroite() {
		// création du panel principal de droite
		panelDroite = new JPanel(new GridLayout(2,1,0,0));
		panelDroite.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
		panelDroite.setBackground(Color.DARK_GRAY);
		panelHaut = creerPanelHautDroite();
		panelBas = creerPanelBasDroite();
		panelDroite.add(panelHaut);
		panelDroite.add(panelBas);
		
	}

	// Méthode qui crée le panel pour afficher les Ressources ainsi que le bouton pour passer au jour suivant
	private JPanel creerPanelHautDroite() {
		Color couleurFond = new Color(0.0f,0.0f,0.0f,0.5f);
		JPanel panelHaut = new JPanel();
		panelHaut.setBorder(BorderFactory.createEmptyBorder());
		panelHaut.setLayout(new GridLayout(2,1,0,0));
		panelHaut.setBackground(Color.DARK_GRAY);
		
		// création du panel pour les ressources
		JPanel panelRessources = new JPanel();
		panelRessources.setBorder(BorderFactory.createEmptyBorder());
		panelRessources.setBackground(Color.DARK_GRAY);
		
		// création du panel pour le bouton passer au jour suivant
		JPanel panelPasserTour = new JPanel();
		panelPasserTour.setBorder(BorderFactory.createEmptyBorder());
		panelPasserTour.setBackground(Color.DARK_GRAY);
		
		// création du label avec les infos de ressources
		labelInfoRessources = new JLabel("<html><font color=\"white\"><font size=\"5\">Jour "+jeu.getNbTour()+"</font><br><br>Radis : "+jeu.getNombreRadis()+"<br>Tomate : "+jeu.getNombreTomates()+"<br>Riz : "+jeu.getNombreRiz()+"<br><br>PA : "+jeu.getPA()+"</font></html>");
		labelInfoRessources.setOpaque(true);
		labelInfoRessources.setBackground(couleurFond);
		labelInfoRessources.setBorder(BorderFactory.createEmptyBorder(5,5,5, 5)); 
		labelInfoRessources.setPreferredSize(new Dimension(200, 150));
		panelRessources.add(labelInfoRessources);
		panelHaut.add(panelRessources);
		
		// création du bouton pour passer au jour suivant
		boutonPasserTour = new BoutonAction("Passer au jour suivant");
		boutonPasserTour.addActionListener(new EcouteurBoutonPasserTour());
		panelPasserTour.add(boutonPasserTour);
		panelHaut.add(panelPasserTour);
		
		return panelHaut;
	}

	private JPanel creerPanelBasDroite() {
		Color couleurFond = new Color(0.0f,0.0f,0.0f,0.5f);
		JPanel panelBas = new JPanel();
		panelBas.setBorder(BorderFactory.createEmptyBorder());
		panelBas.setLayout(new GridLayout(2,1,0,0));
		panelBas.setBackground(Color.DARK_GRAY);
		
		// création du panel pour afficher les informations de la parcelle
		panelInformations = new JPanel();
		panelInformations.setBorder(BorderFactory.createEmptyBorder());
		panelInformations.setBackground(Color.DARK_GRAY);
		
		// création du panel pour afficher les actions possible sur la parcelle
		panelActions = new JPanel();
		panelActions.setBorder(BorderFactory.createEmptyBorder());
		panelActions.setBackground(Color.DARK_GRAY);
		
		panelActionsBoutons = new JPanel();
		panelActionsBoutons.setBorder(BorderFactory.createEmptyBorder());
		// Fully transparent background (alpha 0) so the parent's colour shows through.
		panelActionsBoutons.setBackground(new Color(0.0f,0.0f,0.0f,0.0f));
		
		panelManger = new JPanel();
		panelManger.setBackground(new Color(0.0f,0.0f,0.0f,0.5f));
		panelManger.setLayout(new GridLayout(3,1,1,1));
		
		boutonMangerRadis = new BoutonAction("Radis");
		boutonMangerRadis.addActionListener(new EcouteurBoutonMangerRadis());
		boutonMangerTomate = new BoutonAction("Tomate");
		boutonMangerTomate.addActionListener(new EcouteurBoutonMangerTomate());
		boutonMangerRiz = new BoutonAction("Riz");
		boutonMangerRiz.addActionListener(new EcouteurBoutonMangerRiz());
		
		panelPlanter = new JPanel();
		panelPlanter.setBorder(BorderFactory.createEmptyBorder());
		panelPlanter.setPreferredSize(new Dimension(200, 200));
		panelPlanter.setOpaque(true);
		panelPlanter.setBackground(new Color(0.0f,0.0f,0.0f,0.5f));
		panelPlanter.setVisible(false);
		
		listePlanter = new JComboBox();
		listePlanter.setMaximumRowCount(4);
		listePlanter.setForeground(Color.WHITE);
		listePlanter.setBackground(Color.DARK_GRAY);
		listePlanter.setPreferredSize(new Dimension(120,20));
		// Index 0 is a permanent placeholder; generateBoutonsActions removes only items 1 and up.
		listePlanter.addItem("Votre choix ?");
		listePlanter.addItemListener(new ItemState());
		
		panelPlanter.add(listePlanter);
		
		JButton planterValider = new JButton("Valider");
		planterValider.setBackground(Color.DARK_GRAY);
		planterValider.setForeground(Color.WHITE);
		planterValider.setFocusPainted(false);
		planterValider.setBorderPainted(false);
		// Planting only happens through this Valider button; picking an item in the list just
		// records the choice and shows its details.
		planterValider.addActionListener(new EcouteurBoutonPlanterValider());
		panelPlanter.add(planterValider);
		
		labelInfoMangeable = new JLabel(" ");
		JPanel panelInfoMangeable = new JPanel();
		panelInfoMangeable.add(labelInfoMangeable);
		panelInfoMangeable.setBackground(new Color(0.0f,0.0f,0.0f,0.0f));
		panelPlanter.add(panelInfoMangeable);
		
		panelActions.add(panelPlanter);
		
		// création du label avec les infos de la parcelle
		labelInfoParcelle = new JLabel("");
		labelInfoParcelle.setOpaque(false);
		labelInfoParcelle.setBackground(couleurFond);
		labelInfoParcelle.setBorder(BorderFactory.createEmptyBorder(5,5,5, 5)); 
		labelInfoParcelle.setPreferredSize(new Dimension(200, 150));
		panelInformations.add(labelInfoParcelle);
		panelBas.add(panelInformations);
		
		
		
		panelActionsBoutons.setLayout(new GridLayout(4,1,0,0));
		panelActionsBoutons.setOpaque(false);
		panelActionsBoutons.setBackground(couleurFond);
		panelActionsBoutons.setPreferredSize(new Dimension(200, 150));
		
		//création des boutons d'actions
		boutonPlanter = new BoutonAction("Planter");
		boutonPlanter.addActionListener(new EcouteurBoutonPlanter());
		boutonRecolter = new BoutonAction("Récolter");
		boutonRecolter.addActionListener(new EcouteurBoutonRecolter());
		boutonIrriguer = new BoutonAction("Irriguer");
		boutonIrriguer.addActionListener(new EcouteurBoutonIrriguer());
		boutonDefricher = new BoutonAction("Défricher");
		boutonDefricher.addActionListener(new EcouteurBoutonDefricher());
		
		panelActions.add(panelActionsBoutons);
		panelBas.add(panelActions);
		
		return panelBas;
	}
	
	// Méthode qui crée le label avec les informations de la parcelle
	private void generateLabelInformation(Coordonnees c) {
		Dimension d = new Dimension(200, 150);
		Color couleurFond = new Color(0.0f,0.0f,0.0f,0.5f);
		String texte = "<html><font color=\"white\"><font size=\"5\">Parcelle</font><br><br>"
				+"Type : "+typeParcelle(terrain.getParcelle(c))+"<br>";
		
		if (terrain.getParcelle(c) instanceof ParcelleCultivable) {
			if (((ParcelleCultivable)terrain.getParcelle(c)).getMangeable() != null) {
				texte+="Légume : "+typeMangeable(((ParcelleCultivable)terrain.getParcelle(c)).getMangeable())+"<br>";
				if(((ParcelleCultivable)terrain.getParcelle(c)).getMangeable().getToursAvantCueillette() > 0) {
					texte+="Récoltable dans "+((ParcelleCultivable)terrain.getParcelle(c)).getMangeable().getToursAvantCueillette()+" jour(s)<br>";
				}else {
					texte+="Vous pouvez récolter !<br>";
				}
			}
		}
		
		texte += "<br>Colonne : "+(c.getX()+1)+"<br>"+"Ligne : "+(c.getY()+1)+"</font></html>";

		labelInfoParcelle.setText(texte);
		labelInfoParcelle.setOpaque(true);
		labelInfoParcelle.setBackground(couleurFond);
		labelInfoParcelle.setBorder(BorderFactory.createEmptyBorder(5,5,5, 5)); 
		labelInfoParcelle.setPreferredSize(d);
		panelDroite.repaint();
	}
	
	// Méthode qui crée les boutons d'actions possible en fonction de la parcelle choisie
	private void generateBoutonsActions(Coordonnees c) {
		int x = c.getX();
		int y = c.getY();
		int nb = 0;
		
		if(planterClic) {
			panelActions.remove(panelActionsBoutons);
			panelPlanter.setVisible(true);
			if(listePlanter.getItemCount() > 1) {
				// max is read once because each removeItemAt(1) shrinks the list; with 4 items,
				// three removals leave only the placeholder.
				int max = listePlanter.getItemCount();
				for(int i = 1; i < max; i++)
					listePlanter.removeItemAt(1);
				listePlanter.revalidate();
			}
			// A crop is offered only if seeds are in stock and the number of adjacent water
			// parcels reaches its irrigation need.
			if(jeu.getNombreRadis()>0 && terrain.calculerNombreDeParcellesAdjacentes(c, new ParcelleEau()) >= new Radis().getBesoinIrrigation())
				listePlanter.addItem("Radis");
			if(jeu.getNombreTomates()>0 && terrain.calculerNombreDeParcellesAdjacentes(c, new ParcelleEau()) >= new Tomate().getBesoinIrrigation())
				listePlanter.addItem("Tomate");
			if(jeu.getNombreRiz()>0 && terrain.calculerNombreDeParcellesAdjacentes(c, new ParcelleEau()) >= new Riz().getBesoinIrrigation())
				listePlanter.addItem("Riz");
			panelActions.repaint();
			// Reset so the next call, for instance after a resource update, falls back to the
			// normal action buttons.
			planterClic = false;
			// Counted so the planting panel never gets the "no action" message.
			nb++;
		}else {
			panelPlanter.setVisible(false);
			panelActions.repaint();
			
			//remplacer le bouton planter par les boutons qui conviennent 
			panelActionsBoutons.setOpaque(true);
			panelActionsBoutons.removeAll();
			panelActionsBoutons.repaint();
			panelActionsBoutons.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			panelActionsBoutons.setLayout(new GridLayout(1,1,1,1));
			panelActions.add(panelActionsBoutons);
			
			// affiche le bouton planter si la parcelle sélectionné est une ParcelleCultivable et que ParcelleCultivable n'est pas en friche
			// et qu'il n'y a pas de Mangeable dessus et qu'elle touche une ParcelleEau
			if(terrain.getParcelle(c) instanceof ParcelleCultivable && !((ParcelleCultivable)terrain.getParcelle(c)).getEtat() && ((ParcelleCultivable)terrain.getParcelle(c)).getMangeable() == null && 
					( (x + 1 < terrain.getTailleH() && terrain.getParcelle(x + 1, y) instanceof ParcelleEau) || (x - 1 >= 0 && terrain.getParcelle(x - 1, y) instanceof ParcelleEau) ||
					(y + 1 < terrain.getTailleV() && terrain.getParcelle(x, y + 1) instanceof ParcelleEau) || (y - 1 >= 0 && terrain.getParcelle(x, y - 1) instanceof ParcelleEau)) ){
				panelActionsBoutons.add(boutonPlanter);
				nb++;
			}
			// affiche le bouton récolter si la parcelle sélectionné est une ParcelleCultivable qui n'est pas en friche, 
			// qu'il y a un Mangeable et que le nombre de tour avant cueillette est à 0
			if(terrain.getParcelle(c) instanceof ParcelleCultivable && !((ParcelleCultivable)terrain.getParcelle(c)).getEtat() && 
					((ParcelleCultivable)terrain.getParcelle(c)).getMangeable() != null && ((ParcelleCultivable)terrain.getParcelle(c)).getMangeable().getToursAvantCueillette() == 0) {
				panelActionsBoutons.add(boutonRecolter);
				nb++;
			}
			// affiche le bouton défricher si la parcelle sélectionné est une ParcelleCultivable avec l'état à true
			if(terrain.getParcelle(c) instanceof ParcelleCultivable && ((ParcelleCultivable)terrain.getParcelle(c)).getEtat()){
				panelActionsBoutons.add(boutonDefricher);
				nb++;
			}
			// affiche le bouton irriguer si la parcelle sélectionné est une ParcelleCultivable et qu'elle touche une ParcelleEau
			if(terrain.getParcelle(c) instanceof ParcelleCultivable && ( (x + 1 < terrain.getTailleH() && terrain.getParcelle(x + 1, y) instanceof ParcelleEau) || (x - 1 >= 0 && terrain.getParcelle(x - 1, y) instanceof ParcelleEau) ||
					(y + 1 < terrain.getTailleV() && terrain.getParcelle(x, y + 1) instanceof ParcelleEau) || (y - 1 >= 0 && terrain.getParcelle(x, y - 1) instanceof ParcelleEau)) ){
				panelActionsBoutons.add(boutonIrriguer);
				nb++;
			}
		}
		
		// S'il n'y a pas d'actions possible sur la parcelle
		if(nb == 0) {
			panelActionsBoutons.add(new JLabel("<html><font color=\"white\">Aucune action possible.</font></html>"));
			panelActionsBoutons.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			panelActionsBoutons.repaint();
		}else{
			// One grid row per visible button, e.g. two possible actions give a 2x1 grid.
			panelActionsBoutons.setLayout(new GridLayout(nb,1,1,1));
			panelActionsBoutons.repaint();
		}
		panelActionsBoutons.revalidate();
		
	}
	
	/**
	 * Works out how much food the day needs. With no need the turn ends at once; otherwise the
	 * turn waits until the player has clicked food buttons enough times.
	 */
	private void passerTour() {
		jeu.calculerBesoinManger();
		besoinManger = jeu.getBesoinManger();
		
		if(besoinManger == 0) {
			jeu.passerTour();
		}
		
		// Remplacement du bouton "passer au jour suivant" par l'affichage du choix de la nourriture à manger si besoin
		if(besoinManger > 0) {
			boutonPasserTour.setVisible(false);
			panelPlanter.setVisible(false);
			labelInfoParcelle.setVisible(false);
			panelActionsBoutons.setVisible(false);
			panelInformations.repaint();
			panelDroite.revalidate();
			panelManger.removeAll();
			panelManger.repaint();
			if(jeu.getNombreRadis()>0) {
				panelManger.add(boutonMangerRadis);
			}
			if(jeu.getNombreTomates()>0) {
				panelManger.add(boutonMangerTomate);
			}
			if(jeu.getNombreRiz()>0) {
				panelManger.add(boutonMangerRiz);
			}
			
			// The food buttons take the place of the parcel information until besoinManger reaches
			// 0 in one of the Manger listeners.
			panelInformations.add(panelManger);
		}
	}
	
	/**
	 * Returns an empty string for any other parcel type.
	 */
	private String typeParcelle(ParcelleAbstraite p) {
		String nom="";
		if(p instanceof ParcelleEau)
			nom = "eau";
		if(p instanceof ParcelleRocher)
			nom = "rocher";
		if(p instanceof ParcelleCultivable) {
			if(p.getEtat())
				nom = "terre en friche";
			else
				nom = "terre cultivable";
		}
		return nom;
	}
	
	private String typeMangeable(Mangeable m) {
		String nom="";
		if(m instanceof Radis)
			nom = "radis";
		if(m instanceof Tomate)
			nom = "tomate";
		if(m instanceof Riz)
			nom = "riz";
		return nom;
	}
	
	/**
	 * Expects lower-case names, as produced by ItemState; any other name returns null.
	 */
	private Mangeable typeMangeable(String nom) {
		Mangeable m = null;
		if(nom.equals("radis"))
			m= new Radis();
		if(nom.equals("tomate"))
			m = new Tomate();
		if(nom.equals("riz"))
			m = new Riz();
		return m;
	}
	
	private class ItemState implements ItemListener{
		
		@Override
		public void itemStateChanged(ItemEvent e) {
			// Clearing first means a deselect event leaves an empty choice, which matches no crop
			// when Valider is pressed.
			choixPlanter = "";
			if(e.getItem()!= null) {
			choixPlanter=e.getItem().toString().toLowerCase();
			// The placeholder item gives null here, so no crop details are shown for it.
			if(typeMangeable(choixPlanter) != null) {
				Mangeable m = typeMangeable(choixPlanter);
				labelInfoMangeable.setVisible(true);
				labelInfoMangeable.setText("<html><font color=\"white\">Récolte : "+m.getRendement()+" légumes<br>"
						+ "Croissance : "+m.getCycleDeCroissance()+" tours</font></html>");
			}
			listePlanter.revalidate();
			labelInfoMangeable.revalidate();
			labelInfoMangeable.getParent().revalidate();
			
			}
		}
	}
	
	private class EcouteurBoutonMangerRadis implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Each click eats one item; only the buttons for foods still in stock are shown again,
			// and the turn ends once the need drops to 0.
			besoinManger--;
			jeu.manger(new Radis());
			panelManger.removeAll();
			panelManger.repaint();
			if(jeu.getNombreRadis()>0) {
				panelManger.add(boutonMangerRadis);
			}
			if(jeu.getNombreTomates()>0) {
				panelManger.add(boutonMangerTomate);
			}
			if(jeu.getNombreRiz()>0) {
				panelManger.add(boutonMangerRiz);
			}
			if(besoinManger == 0) {
				panelInformations.remove(panelManger);
				panelInformations.repaint();
				boutonPasserTour.setVisible(true);
				panelPlanter.setVisible(false);
				labelInfoParcelle.setVisible(true);
				panelActionsBoutons.setVisible(true);
				jeu.passerTour();
			}
			
		}
	}
	
	private class EcouteurBoutonMangerTomate implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			besoinManger--;
			jeu.manger(new Tomate());
			panelManger.removeAll();
			panelManger.repaint();
			if(jeu.getNombreRadis()>0) {
				panelManger.add(boutonMangerRadis);
			}
			if(jeu.getNombreTomates()>0) {
				panelManger.add(boutonMangerTomate);
			}
			if(jeu.getNombreRiz()>0) {
				panelManger.add(boutonMangerRiz);
			}
			if(besoinManger == 0) {
				panelInformations.remove(panelManger);
				panelInformations.repaint();
				boutonPasserTour.setVisible(true);
				panelPlanter.setVisible(false);
				labelInfoParcelle.setVisible(true);
				panelActionsBoutons.setVisible(true);
				jeu.passerTour();
			}
		}
	}
	
	private class EcouteurBoutonMangerRiz implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			besoinManger--;
			jeu.manger(new Riz());
			panelManger.removeAll();
			panelManger.repaint();
			if(jeu.getNombreRadis()>0) {
				panelManger.add(boutonMangerRadis);
			}
			if(jeu.getNombreTomates()>0) {
				panelManger.add(boutonMangerTomate);
			}
			if(jeu.getNombreRiz()>0) {
				panelManger.add(boutonMangerRiz);
			}
			System.out.println(besoinManger);
			if(besoinManger == 0) {
				panelInformations.remove(panelManger);
				panelInformations.repaint();
				boutonPasserTour.setVisible(true);
				panelPlanter.setVisible(false);
				labelInfoParcelle.setVisible(true);
				panelActionsBoutons.setVisible(true);
				jeu.passerTour();
			}
		}
	}
	
	// Écouteur du bouton valider pour planter un légume
	private class EcouteurBoutonPlanterValider implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// An empty or unknown choice passes this test but plants nothing, and the action panel
			// is still rebuilt.
			if(choixPlanter != null) {
				if(choixPlanter.equals("radis"))
					jeu.planter(coordonneesParcelleCible, new Radis());
				else if(choixPlanter.equals("tomate"))
					jeu.planter(coordonneesParcelleCible, new Tomate());
				else if(choixPlanter.equals("riz"))
					jeu.planter(coordonneesParcelleCible, new Riz());
				
				labelInfoMangeable.setVisible(false);
				labelInfoMangeable.repaint();
				labelInfoMangeable.getParent().revalidate();
				generateBoutonsActions(coordonneesParcelleCible);
				}
		}
	}
	
	private class EcouteurBoutonParcelle implements ActionListener{
		
		@Override
		public void actionPerformed(ActionEvent event) {
		
			// The source is always a BoutonParcelle, since this listener is only attached to the
			// grid buttons.
			BoutonParcelle bouton = (BoutonParcelle) event.getSource();
			
			// Récupération des coordonnées de la parcelle sur laquelle on a cliqué
			coordonneesParcelleCible = bouton.getCoordonnees();
			
			// Création des informations de cette parcelle
			generateLabelInformation(coordonneesParcelleCible);
			
			// Création des actions possible sur cette parcelle
			generateBoutonsActions(coordonneesParcelleCible);
		}
	}
	// Écouteur du bouton planter
	private class EcouteurBoutonPlanter implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Switches generateBoutonsActions into crop-selection mode for the next rebuild.
			planterClic = true;
			generateBoutonsActions(coordonneesParcelleCible);
		}
	}
	// Écouteur du bouton récolter
	private class EcouteurBoutonRecolter implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			jeu.recolter(coordonneesParcelleCible);
			generateBoutonsActions(coordonneesParcelleCible);
		}
	}
	// Écouteur du bouton irriguer
	private class EcouteurBoutonIrriguer implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			jeu.irriguer(coordonneesParcelleCible);
			generateBoutonsActions(coordonneesParcelleCible);
		}
	}
	// Écouteur du bouton défricher
	private class EcouteurBoutonDefricher implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			jeu.defricher(coordonneesParcelleCible);
			generateBoutonsActions(coordonneesParcelleCible);
		}
	}
	
	private class EcouteurBoutonPasserTour implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			passerTour();
			
		}
	}
	
	private class EcouteurBoutonRetour implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			AfficheurTerrain.this.dispose();
			// fenetreFin is set by creerFenetreFin, the only place this listener is attached.
			AfficheurTerrain.this.fenetreFin.dispose();
			new AfficheurStart(1);
		}
		
	}
	
	private class EcouteurBoutonQuitter implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			System.exit(0);
		}
		
	}
	
	// Méthode qui crée une fenêtre pour finir la partie
	private void creerFenetreFin(String t) {
		fenetreFin = new JFrame("Fin de partie");
		JPanel panel = new JPanel();
		panel.setBackground(Color.DARK_GRAY);
		panel.setForeground(Color.WHITE);
		JPanel panelBoutons = new JPanel();
		JLabel message = new JLabel();
		BoutonAction retour = new BoutonAction("Retour au menu");
		BoutonAction quitter = new BoutonAction("Quitter");
		retour.addActionListener(new EcouteurBoutonRetour());
		quitter.addActionListener(new EcouteurBoutonQuitter());
		
		panelBoutons.setLayout(new GridLayout(1,2,0,0));
		panelBoutons.add(retour);
		panelBoutons.add(quitter);
		
		message.setText(t);
		message.setForeground(Color.WHITE);
		
		panel.setLayout(new GridLayout(2,1,0,0));
		panel.add(message);
		panel.add(panelBoutons);
		fenetreFin.add(panel);
		fenetreFin.setSize(400, 150);
		fenetreFin.setResizable(false);
		fenetreFin.setLocationRelativeTo(null);
		fenetreFin.setVisible(true);
		// Hides the next-day button so no turn can be played once the game is over.
		boutonPasserTour.setVisible(false);
	}
	
}
