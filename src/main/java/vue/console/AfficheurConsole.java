package vue.console;

import configuration.Parametres;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.InputMismatchException;
import java.util.Scanner;

import modele.jeu.Jeu;
import modele.mangeables.Mangeable;
import modele.mangeables.Radis;
import modele.mangeables.Riz;
import modele.mangeables.Tomate;
import modele.terrain.ParcelleCultivable;
import modele.terrain.ParcelleEau;
import modele.terrain.ParcelleRocher;
import modele.terrain.Terrain;

import outils.Coordonnees;

/**
 * Classe permettant à l'utilisateur d'interagir avec le jeu via une console
 */
public class AfficheurConsole {
	private Terrain terrain;
	private Jeu jeu;
	private Parametres parametre;
	private Scanner sc = new Scanner(System.in);//une seule lecture de l'entrée pour toute la partie
	
	/**
	 * Constructeur de la classe, ajoute les écouteurs sur le jeu
	 * @param plateau Le terrain du jeu
	 * @param jeu L'objet jeu
	 */
    public AfficheurConsole(Terrain plateau, Jeu jeu) {
    	this.terrain = plateau;
    	
    	this.jeu = jeu;
		this.parametre = this.jeu.getParametre();
		
		// The resources listener runs the console loop. On each change it either announces the
		// result, passes the turn by itself when no action points remain, or redraws the board and
		// reopens the menu.
		this.jeu.ajouterEcouteurRessources(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent pce) {
				if (jeu.getFini()) {
					if(jeu.getGagner()) {
						System.out.println("Félicitations, vous avez gagné !");
					} else {
						System.out.println("Malheureusement, vous avez perdu...");
					}
				} else {
					if (jeu.getPA() == 0) {
						passerTour();
					} else {
						afficherPlateau();
						lancerMenu();
					}
				}
			}
		});
		
		// Message events carry their text in the old value. The line read afterwards pauses until
		// the user presses Enter.
		this.jeu.ajouterEcouteurMessages(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent pce) {
                System.out.println(pce.getOldValue());
                saisirString();
                
            }
        });
    }
    
    /**
     * Affiche le terrain du jeu dans la console
     */
    public void afficherPlateau() {
    	System.out.println("Tour " + this.jeu.getNbTour() + "/" + parametre.limiteDeTours + "\n");
    	
    	// Column headers are 1-based, which matches the input that saisirCoordonnees expects
    	// before it subtracts 1.
    	for(int i = 0; i < terrain.getTailleH(); i++)
        	System.out.print("   " + (i + 1));
        // getParcelle takes the column first.
        for(int ligne = 0; ligne < terrain.getTailleH(); ligne++) {
        	System.out.print("\n" + (ligne+1));
        	for (int colonne = 0; colonne < terrain.getTailleV(); colonne++) {
        		if(terrain.getParcelle(colonne, ligne) instanceof ParcelleCultivable) {
        			// A true state is drawn as fallow "_", and this is checked before any crop, so
        			// a fallow plot never shows its crop.
        			if(terrain.getParcelle(colonne, ligne).getEtat()) {
        				
        				System.out.print("  _ ");
        				
        			} else if (((ParcelleCultivable) terrain.getParcelle(colonne, ligne)).getMangeable() == null) {
        				
        				System.out.print("  . ");
        				
        			} else {
	        			if(((ParcelleCultivable) terrain.getParcelle(colonne, ligne)).getMangeable() instanceof Radis) {
	        				
	        				System.out.print(" Ra ");
	        				
	        			}
	        			if(((ParcelleCultivable) terrain.getParcelle(colonne, ligne)).getMangeable() instanceof Riz) {
	        				
	        				System.out.print(" Ri ");
	
	        			}
	        			if(((ParcelleCultivable) terrain.getParcelle(colonne, ligne)).getMangeable() instanceof Tomate) {
	        				
	        				System.out.print("  T ");
	        				
	        			}
        			}
        		
        		}
        		if(terrain.getParcelle(colonne, ligne) instanceof ParcelleEau) {
        			
        			System.out.print(" )))");
        			
        		}
        		
        		if(terrain.getParcelle(colonne, ligne) instanceof ParcelleRocher) {
        			
        			System.out.print(" @@@");
        			
        		}
        	}
        }
        System.out.println();
    }
    
    /**
     * Affiche le menu du jeu et demande à l'utilisateur de choisir une action
     */
    public void lancerMenu() {
    	System.out.println("Radis : " + jeu.getNombreRadis() + "\tTomate : " + jeu.getNombreTomates() + "\t Riz : " + jeu.getNombreRiz()+"\tPA : " + jeu.getPA());
    	int choix;
    	
    	do {
    		try {
    			System.out.println(
    				"1. Planter\n" +
    				"2. Récolter\n" +
    				"3. Irriguer\n" +
    				"4. Défricher\n" +
    				"9. Afficher la légende\n" +
    				"0. Passer au tour suivant\n" +
    				"Que faites-vous ?"
    			);
	    		choix = sc.nextInt();
	    		sc.nextLine();
	    		gererMenu(choix);
    		} catch (InputMismatchException e) {
    			sc.nextLine();
    			System.out.println("Vous devez entrer un entier !");
    			// -1 is used only to mark input that is not an integer and restart the loop. Any
    			// integer leaves the loop, because gererMenu handles unknown choices itself.
    			choix = -1;
    		}
    	} while (choix == -1);
    }
    
    /**
     * @param choix Action choisie dans le menu
     */
    public void gererMenu(int choix) {
    	switch (choix) {
    		case 0:
    			passerTour();
    		break;
    		case 1:
    			planter();
    		break;
    		case 2:
    			recolter();
			break;
    		case 3:
    			irriguer();
    		break;
    		case 4:
    			defricher();
    		break;
    		case 9:
    			afficherLegende();
    		break;
    		// An unknown choice pauses for Enter, then redraws the board and reopens the menu
    		// recursively.
    		default:
    			System.out.println("Mauvais choix");
    			saisirString();
    			afficherPlateau();
        		lancerMenu();
    		break;
    	}
    }
    
    /**
     * Planter un légume sur le terrain
     */
    public void planter() {
    	String nom = "";
		Mangeable m = null;
		boolean aPlante;

		do {
			System.out.println("Que voulez-vous planter ? ('annuler' pour annuler)");
			nom = saisirString();
			nom = nom.toLowerCase();
			aPlante = false;
			// A vegetable is accepted only while its stock holds at least one. Otherwise the
			// question is asked again.
			if (nom.equals("tomate") && jeu.getNombreTomates() >= 1) {
				m = new Tomate();
				aPlante = true;
			}
			if (nom.equals("radis") && jeu.getNombreRadis() >= 1) {
				m = new Radis();
				aPlante = true;
			}
			if (nom.equals("riz") && jeu.getNombreRiz() >= 1) {
				m = new Riz();
				aPlante = true;
			}
			// "annuler" leaves the loop with m still null. The branch below then skips planting.
			if (nom.equals("annuler")) {
				aPlante = true; 
			}

		} while(!aPlante);
		
		if (!nom.equals("annuler")) {
			System.out.println("Où voulez-vous planter ? (0 pour annuler)");
			Coordonnees c = saisirCoordonnees();
			// Typing 0 for a coordinate becomes -1 after the shift, which cancels back to the
			// menu.
			if (c.getX() != -1 && c.getY() != -1) {
				jeu.planter(c, m);
			} else {
        		afficherPlateau();
        		lancerMenu();
        	}
		} else {
    		afficherPlateau();
    		lancerMenu();
    	}		
    }
    
    /**
     * Récolter un légume sur le terrain
     */
    public void recolter() {
		System.out.println("Où voulez-vous recolter ?");
		Coordonnees c = saisirCoordonnees();
		if (c.getX() != -1 && c.getY() != -1) {
			jeu.recolter(c);
		} else {
    		afficherPlateau();
    		lancerMenu();
    	}
    }
    
    /**
     * Irriguer une parcelle
     */
    public void irriguer() {
		System.out.println("Où voulez-vous irriguer ?");
		Coordonnees c = saisirCoordonnees();
		if (c.getX() != -1 && c.getY() != -1) {
			jeu.irriguer(c);
		} else {
    		afficherPlateau();
    		lancerMenu();
    	}
    }
    
    /**
     * Défricher une parcelle
     */
    public void defricher() {
		System.out.println("Où voulez-vous defricher ?");
		Coordonnees c = saisirCoordonnees();
		if (c.getX() != -1 && c.getY() != -1) {
			jeu.defricher(c);
		} else {
    		afficherPlateau();
    		lancerMenu();
    	}
    }
    
    /**
     * Afficher la légende des symboles du terrain
     */
    public void afficherLegende() {
    	System.out.println(
    		"))) eau ; @@@ rocher ; . cultivable ; _ en friche\n" +
    		"Ra : radis ; T : tomate ; Ri : riz"
    	);
    	saisirString();
    	afficherPlateau();
		lancerMenu();
    }
    
    /**
     * Passer au tour suivant, notamment en demandant à l'utilisateur quelles ressources il veut manger.
     */
    public void passerTour() {
    	jeu.calculerBesoinManger();
		// A need of zero means the starting grace turns. For example, at turn 1 the message shows
		// 3 - 1 = 2 turns left.
		if(jeu.getBesoinManger() == 0) {
			System.out.println("Il vous reste " + (3 - jeu.getNbTour()) + " tour(s) sans avoir besoin de manger !");
			saisirString();
		}
		if(jeu.getBesoinManger() > 0) {
			String nom = "";
			boolean aMange = false;
			Mangeable m = null;
			System.out.println("Vous devez manger " + jeu.getBesoinManger() + " légume(s).");
			
			// Each required vegetable is asked for separately. An unrecognised name, or one not held,
			// repeats the question and does not count.
			for(int i = 0; i < jeu.getBesoinManger(); i++) {
				do {
					System.out.println("Que voulez-vous manger ?");
					nom = saisirString();
					
					nom = nom.toLowerCase();
					aMange = false;
					if (nom.equals("tomate") && jeu.getNombreTomates() >= 1) {
						m = new Tomate();
						aMange = true;
					} else if (nom.equals("radis") && jeu.getNombreRadis() >= 1) {
						m = new Radis();
						aMange = true;
					} else if (nom.equals("riz") && jeu.getNombreRiz() >= 1) {
						m = new Riz();
						aMange = true;
					}	
					
					if (aMange) {
						jeu.manger(m);
					}
				} while(!aMange);
			}
		}
		
		// A need of -1 skips advancing the turn.
		if(jeu.getBesoinManger() != -1) {
			jeu.passerTour();
		}
    }
    
    /**
     * Saisie les coordonnées d'un terrain par l'utilisateur
     * @return Les coordonnées saisies
     */
    public Coordonnees saisirCoordonnees() {
    	int x, y;
		do {
			System.out.print("Colonne : ");
			// Input is 1-based. Subtracting 1 maps 1..7 to 0..6 and turns 0 into the cancel value
			// -1.
			x = sc.nextInt() - 1;
			System.out.print("Ligne : ");
			y = sc.nextInt() - 1;
			sc.nextLine();
			// Accepted values after the shift are -1 to 6. Anything else asks for both coordinates
			// again.
			if (x < -1 || x > 6 || y < -1 || y > 6) {
				System.out.println("Mauvaises coordonnées!");
			}
		} while(x < -1 || x > 6 || y < -1 || y > 6);
		
		return new Coordonnees(x,y);
    }
    
    /**
     * Fonction pour mettre le jeu en pause en attendant que l'utilisateur entre une valeur (peu importe laquelle)
     * @return La valeur saisie par l'utilisateur
     */
    private String saisirString() {
		// The returned line is only used as a pause in most callers.
		return sc.nextLine();
    }
}
