/*
 * Drives the Swing windows by clicking real buttons on the event dispatch thread and reading back
 * the visible labels. The helpers find showing windows and walk their component trees, skipping
 * anything hidden, so a button that is not on screen counts as absent. The tests cover the help
 * and credits panels of the start menu, a full game from clearing to a loss by hunger, and a win
 * on the last day. Every window is disposed after each test.
 */
package vue.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import configuration.Parametres;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import modele.jeu.Jeu;
import modele.terrain.GenererTerrain;
import modele.terrain.Terrain;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AfficheurSwingTest {
	private Jeu jeu;

	@AfterEach
	void fermer() throws Exception {
		// Disposes every window, so the next test's fenetre and finDePartie cannot pick up a
		// window left showing.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	private static void surEDT(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * Recurses only into showing containers, so components inside hidden panels, such as a closed
	 * PanelMenu, are left out; results come depth-first in component order.
	 */
	private static <T extends Component> List<T> visibles(Container racine, Class<T> type) {
		List<T> liste = new ArrayList<>();
		for (Component c : racine.getComponents()) {
			if (c.isShowing()) {
				if (type.isInstance(c)) {
					liste.add(type.cast(c));
				}
				if (c instanceof Container) {
					liste.addAll(visibles((Container) c, type));
				}
			}
		}
		return liste;
	}

	/**
	 * Returns the first showing window of that class, or null when none is showing.
	 */
	private static Window fenetre(Class<? extends Window> type) {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && type.isInstance(w)) {
				return w;
			}
		}
		return null;
	}

	/**
	 * The end-of-game window is recognised only by its "Fin de partie" title.
	 */
	private static Window finDePartie() {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof JFrame && "Fin de partie".equals(((JFrame) w).getTitle())) {
				return w;
			}
		}
		return null;
	}

	private static AbstractButton bouton(Window w, String texte) {
		for (AbstractButton b : visibles(w, AbstractButton.class)) {
			if (texte.equals(b.getText())) {
				return b;
			}
		}
		return null;
	}

	/**
	 * Fails with the button text as its message when the button is missing or hidden, then clicks
	 * on the event thread so the listeners have run when the call returns.
	 */
	private static void cliquer(Window w, String texte) throws Exception {
		AbstractButton b = bouton(w, texte);
		assertNotNull(b, texte);
		surEDT(b::doClick);
	}

	private static String textes(Window w) {
		StringBuilder sb = new StringBuilder();
		for (JLabel l : visibles(w, JLabel.class)) {
			sb.append(l.getText()).append('\n');
		}
		return sb.toString();
	}

	/**
	 * Matches the parcel button by its stored coordinates, not by its place in the grid.
	 */
	private void cliquerParcelle(Window w, int x, int y) throws Exception {
		for (BoutonParcelle b : visibles(w, BoutonParcelle.class)) {
			if (b.getCoordonnees().getX() == x && b.getCoordonnees().getY() == y) {
				surEDT(b::doClick);
				return;
			}
		}
		throw new AssertionError("pas de parcelle " + x + "," + y);
	}

	/**
	 * Builds a difficulty-1 game on the fixed terrain without the start window and keeps the Jeu,
	 * so a test can call it from outside the interface.
	 */
	private Window ouvrirJeu() throws Exception {
		surEDT(() -> {
			Terrain terrain = new Terrain(7, 7);
			new GenererTerrain(terrain).fixe();
			jeu = new Jeu(terrain, new Parametres(1));
			new AfficheurTerrain(terrain, jeu);
		});
		return fenetre(AfficheurTerrain.class);
	}

	@Test
	void laFenetreDeDemarrageMeneALAideAuxCreditsEtAuJeu() throws Exception {
		surEDT(() -> new AfficheurStart(1));
		Window start = fenetre(AfficheurStart.class);
		assertNotNull(bouton(start, "Quitter"));

		cliquer(start, "Aide");
		assertTrue(textes(start).contains("Présentation du jeu"));
		// While the help panel is open the menu buttons are hidden, so Jouer is not found.
		assertNull(bouton(start, "Jouer"));
		cliquer(start, "Suivant");
		assertTrue(textes(start).contains("Le terrain"));
		cliquer(start, "Suivant");
		assertTrue(textes(start).contains("<h3>Actions</h3>"));
		cliquer(start, "Précédent");
		assertTrue(textes(start).contains("Le terrain"));
		cliquer(start, "Menu");
		// Back at the menu no panel is showing, so no visible label remains.
		assertEquals("", textes(start));

		cliquer(start, "Crédits");
		assertTrue(textes(start).contains("<h2>Crédits</h2>"));
		cliquer(start, "Menu");
		cliquer(start, "Jouer");
		cliquer(start, "Facile");
		assertFalse(start.isShowing());
		Window jeuFenetre = fenetre(AfficheurTerrain.class);
		// The game window shows one button for each of the 49 parcels of the 7x7 terrain.
		assertEquals(49, visibles(jeuFenetre, BoutonParcelle.class).size());
		assertTrue(textes(jeuFenetre).contains("Jour 1"));
	}

	@Test
	void unePartieAuxClicsDuDefrichageALaDefaite() throws Exception {
		Window w = ouvrirJeu();

		cliquerParcelle(w, 2, 1);
		assertTrue(textes(w).contains("Type : terre en friche"));
		assertNotNull(bouton(w, "Défricher"));
		assertNotNull(bouton(w, "Irriguer"));
		assertNull(bouton(w, "Planter"));
		cliquer(w, "Défricher");
		assertTrue(textes(w).contains("Type : terre cultivable"));
		assertTrue(textes(w).contains("PA : 1"));

		cliquer(w, "Planter");
		JComboBox<?> liste = visibles(w, JComboBox.class).get(0);
		// Two kinds are offered; choosing Radis and validating spends the last point, so the day
		// moves to 2 and the radish stock falls from 3 to 2.
		assertEquals(2, liste.getItemCount());
		surEDT(() -> liste.setSelectedItem("Radis"));
		cliquer(w, "Valider");
		assertTrue(textes(w).contains("Jour 2"));
		assertTrue(textes(w).contains("Radis : 2"));
		assertTrue(textes(w).contains("Légume : radis"));

		cliquerParcelle(w, 2, 2);
		cliquer(w, "Passer au jour suivant");
		cliquerParcelle(w, 2, 1);
		assertTrue(textes(w).contains("Vous pouvez récolter"));
		// An empty task on the event thread lets queued layout work run first, so the Récolter
		// button has a real size before it is checked.
		surEDT(() -> { });
		AbstractButton recolter = bouton(w, "Récolter");
		assertNotNull(recolter);
		assertTrue(recolter.getWidth() > 0 && recolter.getHeight() > 0);
		// Harvesting the ripe radish at (2,1) raises the stock from 2 to 4.
		cliquer(w, "Récolter");
		assertTrue(textes(w).contains("Radis : 4"));

		cliquerParcelle(w, 2, 2);
		// Irrigating (2,2) spends the day's second point, so the parcel becomes water and the day
		// moves to 4.
		cliquer(w, "Irriguer");
		assertTrue(textes(w).contains("Type : eau"));
		assertTrue(textes(w).contains("Aucune action possible."));
		assertTrue(textes(w).contains("Jour 4"));

		// Going from day 4 to 5 needs a meal: the day button gives way to one button per food, and
		// eating a radish opens day 5.
		cliquer(w, "Passer au jour suivant");
		assertNull(bouton(w, "Passer au jour suivant"));
		assertNotNull(bouton(w, "Tomate"));
		assertNotNull(bouton(w, "Riz"));
		cliquer(w, "Radis");
		assertTrue(textes(w).contains("Jour 5"));
		assertTrue(textes(w).contains("Radis : 3"));

		// Sans rien cultiver de plus, le stock ne suffit pas jusqu'au jour 10
		String[] repas = {"Radis", "Radis", "Radis", "Tomate", "Tomate", "Tomate", "Riz", "Riz"};
		int i = 0;
		// Each round either passes the day or, when a meal is due, eats the next entry of repas,
		// until the end window appears.
		while (finDePartie() == null) {
			cliquer(w, bouton(w, "Passer au jour suivant") != null ? "Passer au jour suivant" : repas[i++]);
		}
		assertTrue(textes(finDePartie()).contains("perdu"));
		assertNull(bouton(w, "Passer au jour suivant"));
	}

	@Test
	void laVictoireAuDernierJourEtLeRetourAuMenu() throws Exception {
		Window w = ouvrirJeu();
		surEDT(() -> {
			// Ten passes on the model alone reach the difficulty-1 limit; the window reacts by
			// opening the winning end window and removing the day button.
			for (int jour = 1; jour <= 10; jour++) {
				jeu.passerTour();
			}
		});
		Window fin = finDePartie();
		assertTrue(textes(fin).contains("gagné"));
		assertNull(bouton(w, "Passer au jour suivant"));

		// Returning to the menu disposes both the game window and the end window and shows a start
		// window with its Jouer button.
		cliquer(fin, "Retour au menu");
		assertFalse(w.isDisplayable());
		assertFalse(fin.isDisplayable());
		assertNotNull(bouton(fenetre(AfficheurStart.class), "Jouer"));
	}
}
