package vue.swing;

import configuration.Parametres;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import modele.jeu.Jeu;
import modele.terrain.GenererTerrain;
import modele.terrain.Terrain;

import vue.console.AfficheurConsole;

/**
 * This is the start window. Play replaces the menu with the difficulty choice. Picking a
 * difficulty closes the window and starts a game in the chosen display mode.
 */
public class AfficheurStart extends JFrame {
	//Les différents boutons du menu
	private BoutonMenu lancerJeu;
	private BoutonMenu aide;
	private BoutonMenu credits;
	private BoutonMenu quitter;
	
	//Mode d'affichage du jeu : 0 pour la console, 1 pour l'interface graphique
	private int mode;
	
	//Les différents panneaux du menu
	private PanelMenu panelCredits;
	private PanelMenu panelAide, panelAide2, panelAide3;
	
	//Le panel du menu
	private JPanel panelMenu;
	//Le panel de choix du niveau de difficulté
	private JPanel panelNiveau;
	//Le background
	private JPanel panelBackground = new PanelBackground();
	
	//Le terrain et le jeu du jeu
	private Terrain terrain;
	private Jeu jeu;
	
	//Le constructeur de la classe
	public AfficheurStart(int choixMode) {
		// 1 starts the graphical view and 0 the console. Any other value starts no game after a
		// difficulty is picked.
		this.mode = choixMode;
		
		//Création du menu
		panelMenu = new JPanel();
		panelMenu.setLayout(new GridLayout(4, 1, 0, 0));
		
		//Création de la couleur d'arrière plan avec transparence
		Color color = new Color(0.0f, 0.0f, 0.0f, 0.7f);
		//Application de la couleur dans le panel
		panelMenu.setBackground(color);
		//Définition des dimensions du panel
		panelMenu.setPreferredSize(new Dimension(300, 250));
		
		//Initialisation des boutons du menu
		lancerJeu = new BoutonMenu("Jouer");
		aide = new BoutonMenu("Aide");
		credits = new BoutonMenu("Crédits");
		quitter = new BoutonMenu("Quitter");
		
		//Opérations de mise en forme
		Font font = new Font(Font.DIALOG, Font.BOLD, 22);
		lancerJeu.setFont(font);
		aide.setFont(font);
		credits.setFont(font);
		quitter.setFont(font);
		
		JPanel panelStart = new JPanel();
		JPanel panelBoutonAide = new JPanel();
		JPanel panelBoutonCredits = new JPanel();
		JPanel panelQuit = new JPanel();
		
		//Rendre les panels des boutons transparents
		panelStart.setOpaque(false);
		panelBoutonAide.setOpaque(false);
		panelBoutonCredits.setOpaque(false);
		panelQuit.setOpaque(false);
		
		//Ajout des boutons dans le panel correspondant
		panelStart.add(lancerJeu);
		panelBoutonAide.add(aide);
		panelBoutonCredits.add(credits);
		panelQuit.add(quitter);
		
		//Ajout des panels dans le menu
		panelMenu.add(panelStart);
		panelMenu.add(panelBoutonAide);
		panelMenu.add(panelBoutonCredits);
		panelMenu.add(panelQuit);
		
		//Ajout des écouteurs sur les boutons
		lancerJeu.addActionListener(new EcouteurBoutonLancer());
		aide.addActionListener(new EcouteurBoutonAide());
		credits.addActionListener(new EcouteurBoutonCredit());
		quitter.addActionListener(new EcouteurBoutonQuit());
		
		this.setContentPane(panelBackground);
		// With a null layout, every panel must be placed with setBounds or it will not appear.
		this.getContentPane().setLayout(null);
		
		//Ajout du menu au frame
		this.add(panelMenu);
		//Création des panneaux de crédits et aide
		creerPanelCredits();
		creerPanelAide();
		creerPanelAide2();
		creerPanelAide3();
		creerPanelNiveau();
		
		//Maj des paramètres du menu avec les insets de la fenêtre
		Dimension size = panelMenu.getPreferredSize();
		// The menu sits at 500,180 inside the frame, shifted by the window insets.
		panelMenu.setBounds(500 + getInsets().left, 180 + getInsets().top, size.width, size.height);
		
		//Mise en forme de la fenêtre
		this.setTitle("Survival Potager");
		this.setSize(1024, 512);
		this.setLocationRelativeTo(null);
		this.setResizable(false);
		this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		this.setVisible(true);
	}
	
	/********************** PANELS DES CREDITS **********************/
	
	/**
	 * Création du panel de credits
	 */
	private void creerPanelCredits() {
		panelCredits = new PanelMenu("<html><h2>Crédits</h2>Survival Potager est un projet de fin d'année réalisé par Paul Durand et <br>Luc Moreau étudiants en première année de DUT Informatique <br>à l'IUT de Montreuil.<br><br>Nous tenons à remercier plus particulièrement nos professeurs <br>Claire Petit et Marc Lefevre qui nous ont suivi et guidé tout <br>au long de ce projet ainsi que Hugo Bernard qui a réalisé<br> les graphismes du jeu.</html>");
		
		BoutonMenu menu = new BoutonMenu("Menu");
		menu.addActionListener(new EcouteurBoutonClose());
		panelCredits.ajouterBouton(menu);

		this.add(panelCredits);
	}
	
	/********************** PANELS D'AIDE **********************/

	/**
	 * Création de la première page d'aide
	 */
	private void creerPanelAide() {
		panelAide = new PanelMenu("<html><h2>Aide</h2><h3>Présentation du jeu</h3>Vous êtes un agriculteur de haut rang et vous avez échoué sur une île déserte <br>suite à une croisière en bateau. Vous devez survivre le temps que les <br>secouristes viennent vous sauver. Pour cela vous possédez une caissette <br>de légumes que vous devez cultiver afin de survivre.<br><br>Le jeu se termine lorsque vous avez été secouru ou lorsque vous n'avez <br>plus de quoi manger.</html>");
		
		BoutonMenu menu = new BoutonMenu("Menu");
		BoutonMenu suivant = new BoutonMenu("Suivant");
		
		menu.addActionListener(new EcouteurBoutonClose());
		suivant.addActionListener(new EcouteurBoutonNext());
		
		panelAide.ajouterBouton(menu);
		panelAide.ajouterBouton(suivant);
		
		this.add(panelAide);
	}
	
	/**
	 * Création de la deuxième page d'aide
	 */
	private void creerPanelAide2() {
		panelAide2 = new PanelMenu("<html><h2>Aide</h2><h3>Le terrain</h3>L'île est composée de plusieurs parcelles, qui sont :<br>&bull; des rochers : obstacles inamovibles gênant votre développement <br>&bull; de la terre cultivable, sur lesquelles vous pourrez planter les ressources <br>&bull; de la terre potentiellement cultivables mais en friche, qu'il vous faudra <br>défricher pour pouvoir y planter quelque chose <br>&bull; de l'eau, représentant la rivière qui coule sur l'île et qui apporte <br>l'eau nécessaire à vos cultures.</html>");
		
		BoutonMenu menu = new BoutonMenu("Menu");
		BoutonMenu suivant = new BoutonMenu("Suivant");
		BoutonMenu precedent = new BoutonMenu("Précédent");
		
		menu.addActionListener(new EcouteurBoutonClose());
		suivant.addActionListener(new EcouteurBoutonNext());
		precedent.addActionListener(new EcouteurBoutonPrevious());
		
		panelAide2.ajouterBouton(precedent);
		panelAide2.ajouterBouton(menu);
		panelAide2.ajouterBouton(suivant);
		
		this.add(panelAide2);
	}
	
	/**
	 * Création de la troisième page d'aide
	 */
	private void creerPanelAide3() {
		panelAide3 = new PanelMenu("<html><h2>Aide</h2><h3>Actions</h3>Planter : pour planter quelque chose sur une parcelle, celle-ci doit être <br>cultivable/défrichée, et non occupée par une culture.<br>Defricher : la parcelle en friche devient une parcelle cultivable.<br> Irriguer : il est possible d'irriguer une parcelle cultivable (en friche ou non),<br> ce qui a pour effet d'y détruire la culture qui y existait éventuellement. <br>Recolter : une fois arrivée à maturité, une ressource cultivée doit être récoltée,<br> sinon elle disparaît au tour d'après<br></html>");
		
		BoutonMenu menu = new BoutonMenu("Menu");
		BoutonMenu precedent = new BoutonMenu("Précédent");
		
		menu.addActionListener(new EcouteurBoutonClose());
		precedent.addActionListener(new EcouteurBoutonPrevious());
		
		panelAide3.ajouterBouton(precedent);
		panelAide3.ajouterBouton(menu);
	
		this.add(panelAide3);
	}
	
	
	/********************** PANEL NIVEAU DE DIFFICULTE **********************/
	
	/**
	 * Création du panel de selection de la difficulté
	 */
	public void creerPanelNiveau() {
		//Création du menu
		panelNiveau = new JPanel();
		
		BoutonMenu easy = new BoutonMenu("Facile");
		BoutonMenu medium = new BoutonMenu("Moyen");
		BoutonMenu hard = new BoutonMenu("Difficile");
		
		//Création de la couleur d'arrière plan avec transparence
		Color color = new Color(0.0f, 0.0f, 0.0f, 0.7f);
		
		panelNiveau.setBackground(color);
		panelNiveau.setLayout(new GridLayout(3, 1, 0, 0));
		panelNiveau.setPreferredSize(new Dimension(300, 250));
		
		//Maj des paramètres du menu avec les insets de la fenêtre
		Dimension size = panelNiveau.getPreferredSize();
		panelNiveau.setBounds(500 + getInsets().left, 180 + getInsets().top, size.width, size.height);
		
		easy.addActionListener(new EcouteurBoutonEasy());
		medium.addActionListener(new EcouteurBoutonMedium());
		hard.addActionListener(new EcouteurBoutonHard());
		
		panelNiveau.add(easy);
		panelNiveau.add(medium);
		panelNiveau.add(hard);
		
		//On le met à false dès sa création pour qu'il ne fasse pas disparaitre le panel du menu
		panelNiveau.setVisible(false);
		
		this.add(panelNiveau);
	}
	
	
	/********************** ECOUTEURS *********************/
	
	/**
	 * Ecouteur du bouton lancer
	 */
	private class EcouteurBoutonLancer implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// The menu panel is removed rather than hidden. EcouteurBoutonClose adds it back.
			getContentPane().remove(panelMenu);
			repaint();
			panelNiveau.setVisible(true);
		}
	}
	
	/**
	 * Ecouteur du bouton aide
	 */
	private class EcouteurBoutonAide implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			getContentPane().remove(panelMenu);
			repaint();
			panelAide.setVisible(true);
		}
	}
	
	/**
	 * Ecouteur du bouton credit
	 */
	private class EcouteurBoutonCredit implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			getContentPane().remove(panelMenu);
			repaint();
			panelCredits.setVisible(true);			
		}	
	}
	
	/**
	 * Ecouteur du bouton menu
	 */
	private class EcouteurBoutonClose implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// All help and credit panels are hidden because any one of them may be the one
			// showing.
			panelCredits.setVisible(false);
			panelAide.setVisible(false);
			panelAide2.setVisible(false);
			panelAide3.setVisible(false);
			add(panelMenu);
			repaint();
		}
	}
	
	/**
	 * Ecouteur du bouton quitter
	 */
	private class EcouteurBoutonQuit implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			dispose();
		}
		
	}
	
	/**
	 * Ecouteur du bouton suivant qui change les pages d'aide
	 */
	private class EcouteurBoutonNext implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Pages advance from 1 to 2 to 3. On page 3 this button does nothing.
			if(panelAide.isVisible()) {
				panelAide.setVisible(false);
				repaint();
				panelAide2.setVisible(true);
			} else if (panelAide2.isVisible()) {
				panelAide2.setVisible(false);
				repaint();
				panelAide3.setVisible(true);
			}
		}
	}

	/**
	 * Ecouteur du bouton precedent qui change les pages d'aide
	 */
	private class EcouteurBoutonPrevious implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			if(panelAide2.isVisible()) {
				panelAide2.setVisible(false);
				repaint();
				panelAide.setVisible(true);
			}
			// This check runs after the page 2 check. Going back from page 2 never leaves page 3
			// visible, so each click moves back only one page.
			if (panelAide3.isVisible()) {
				panelAide3.setVisible(false);
				repaint();
				panelAide2.setVisible(true);
			}
		}
	}
	
	/**
	 * Ecouteur du bouton facile
	 */
	private class EcouteurBoutonEasy implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// The start window is disposed before the game is built. Play then continues in the
			// console or in a new AfficheurTerrain.
			dispose();
			
			int difficulte = 1; // variable pour représenter la difficulté, difficulté facile
			Parametres p = new Parametres(difficulte); //créer les paramètres
			
			// The board is 7 by 7 at every difficulty and is filled by aleatoire before the game
			// is created.
			terrain = new Terrain(7,7); //Taille du terrain de jeu
			GenererTerrain t = new GenererTerrain(terrain);
			t.aleatoire();
			jeu = new Jeu(terrain, p);
			
			//vérifie si l'utilisateur lance le jeu en mode console ou non
			if(mode == 1) {
				new AfficheurTerrain(terrain, jeu);
			} else if (mode == 0) {
				new AfficheurConsole(terrain, jeu);
				// The console listeners are registered before lancer, so they receive the first
				// events.
				jeu.lancer();
			}
		}
	}
	
	/**
	 * Ecouteur du bouton moyen
	 */
	private class EcouteurBoutonMedium implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Same sequence as the easy button, with difficulty 2.
			dispose();
			
			int difficulte = 2; // variable pour représenter la difficulté, difficulté moyenne
			Parametres p = new Parametres(difficulte); //créer les paramètres
			
			terrain = new Terrain(7,7); //Taille du terrain de jeu
			GenererTerrain t = new GenererTerrain(terrain);
			t.aleatoire();
			jeu = new Jeu(terrain, p);
			
			//vérifie si l'utilisateur lance le jeu en mode console ou non
			if(mode == 1) {
				new AfficheurTerrain(terrain, jeu);
			} else if (mode == 0) {
				new AfficheurConsole(terrain, jeu);
				// Listeners are attached before lancer, as in the easy case.
				jeu.lancer();
			}
		}
	}
	
	/**
	 * Ecouteur du bouton difficile
	 */
	private class EcouteurBoutonHard implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Same sequence as the easy button, with difficulty 3.
			dispose();
			
			int difficulte = 3; // variable pour représenter la difficulté, difficulté difficile
			Parametres p = new Parametres(difficulte); //créer les paramètres
			
			terrain = new Terrain(7,7); //Taille du terrain de jeu
			GenererTerrain t = new GenererTerrain(terrain);
			t.aleatoire();
			jeu = new Jeu(terrain, p);
			
			//vérifie si l'utilisateur lance le jeu en mode console ou non
			if(mode == 1) {
				new AfficheurTerrain(terrain, jeu);
			} else if (mode == 0) {
				new AfficheurConsole(terrain, jeu);
				// Listeners are attached before lancer, as in the easy case.
				jeu.lancer();
			}
		}
	}
}
