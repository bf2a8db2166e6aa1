/*
 * Unit tests that drive Jeu on the fixed 7x7 terrain from GenererTerrain.fixe and check the
 * results through the terrain's parcels, the stock and point getters, and the messages Jeu sends
 * to a registered listener. Each test starts at difficulty 1 unless it builds its own game. A
 * refused action is checked by its last message and by state left unchanged. The coordinates rely
 * on the fixed layout: (2,1) starts fallow, and (2,2) takes a radish but not a tomato.
 */
package modele.jeu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import configuration.Parametres;
import configuration.Textes;

import java.util.ArrayList;
import java.util.List;

import modele.mangeables.Radis;
import modele.mangeables.Riz;
import modele.mangeables.Tomate;
import modele.terrain.GenererTerrain;
import modele.terrain.ParcelleCultivable;
import modele.terrain.ParcelleEau;
import modele.terrain.Terrain;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import outils.Coordonnees;

class JeuTest {
	private Terrain terrain;
	private Jeu jeu;
	/**
	 * Collects the old value of every event the game sends; dernierMessage casts the last one to
	 * String and compares it with a Textes constant.
	 */
	private List<Object> messages = new ArrayList<>();

	@BeforeEach
	void preparer() {
		jeu = nouveauJeu(1);
	}

	/**
	 * Rebuilds the terrain too, since Jeu acts on the Terrain it is given and the tests inspect
	 * that same object through cultivable.
	 */
	private Jeu nouveauJeu(int difficulte) {
		terrain = new Terrain(7, 7);
		new GenererTerrain(terrain).fixe();
		Jeu j = new Jeu(terrain, new Parametres(difficulte));
		j.ajouterEcouteurMessages(e -> messages.add(e.getOldValue()));
		return j;
	}

	private ParcelleCultivable cultivable(int x, int y) {
		return (ParcelleCultivable) terrain.getParcelle(x, y);
	}

	private String dernierMessage() {
		return (String) messages.get(messages.size() - 1);
	}

	@Test
	void defricherUneParcelleEnFricheEtRefuserLesAutres() {
		// A successful clearing spends one of the two starting points; clearing the same parcel
		// again, or (1,0), is refused with pasDefrichable and costs nothing.
		jeu.defricher(new Coordonnees(2, 1));
		assertFalse(cultivable(2, 1).getEtat());
		assertEquals(1, jeu.getPA());

		jeu.defricher(new Coordonnees(2, 1));
		assertEquals(Textes.pasDefrichable, dernierMessage());
		jeu.defricher(new Coordonnees(1, 0));
		assertEquals(Textes.pasDefrichable, dernierMessage());
		assertEquals(1, jeu.getPA());
	}

	@Test
	void planterSelonLEauEtLaParcelle() {
		// Four refusals: no water for a radish at (0,0) or a tomato at (2,2), and (0,1) and (5,0)
		// are not plantable; none of them spends a point or a tomato.
		jeu.planter(new Coordonnees(0, 0), new Radis());
		assertEquals(Textes.pasEau, dernierMessage());
		jeu.planter(new Coordonnees(2, 2), new Tomate());
		assertEquals(Textes.pasEau, dernierMessage());
		jeu.planter(new Coordonnees(0, 1), new Radis());
		assertEquals(Textes.pasPlantable, dernierMessage());
		jeu.planter(new Coordonnees(5, 0), new Radis());
		assertEquals(Textes.pasPlantable, dernierMessage());
		assertEquals(2, jeu.getPA());
		assertEquals(3, jeu.getNombreTomates());

		// Planting spends one point and one tomato from the starting stock of 3.
		jeu.planter(new Coordonnees(4, 0), new Tomate());
		assertInstanceOf(Tomate.class, cultivable(4, 0).getMangeable());
		assertEquals(2, jeu.getNombreTomates());
		assertEquals(1, jeu.getPA());

		jeu.planter(new Coordonnees(4, 0), new Radis());
		assertEquals(Textes.dejaPlanter, dernierMessage());
		assertEquals(3, jeu.getNombreRadis());

		// Eating all three starting radishes makes the next radish planting fail with pasRadis and
		// leaves the parcel empty.
		jeu.manger(new Radis());
		jeu.manger(new Radis());
		jeu.manger(new Radis());
		jeu.planter(new Coordonnees(6, 0), new Radis());
		assertEquals(Textes.pasRadis, dernierMessage());
		assertNull(cultivable(6, 0).getMangeable());
		assertEquals(0, jeu.getNombreRadis());
	}

	@Test
	void croitrePuisRecolterLeRendement() {
		// A tomato needs three turns: after two turns recolter still refuses, and after the third
		// its counter is 0.
		jeu.planter(new Coordonnees(4, 0), new Tomate());
		jeu.passerTour();
		jeu.passerTour();
		jeu.recolter(new Coordonnees(4, 0));
		assertEquals(Textes.pasRecoltable, dernierMessage());
		jeu.passerTour();
		assertEquals(0, cultivable(4, 0).getMangeable().getToursAvantCueillette());

		jeu.recolter(new Coordonnees(4, 0));
		assertEquals(Textes.recolterReussi, dernierMessage());
		assertNull(cultivable(4, 0).getMangeable());
		// The harvest adds 3 tomatoes to the 2 left after planting and empties the parcel, so a
		// second harvest reports rienARecolter.
		assertEquals(2 + 3, jeu.getNombreTomates());
		jeu.recolter(new Coordonnees(4, 0));
		assertEquals(Textes.rienARecolter, dernierMessage());
	}

	@Test
	void unLegumeMurNonRecolteDisparaitAuTourSuivant() {
		// A radish ripens in two turns; on the third, ParcelleCultivable.croitre finds the counter
		// at 0 and clears the parcel instead of growing it.
		jeu.planter(new Coordonnees(2, 2), new Radis());
		jeu.passerTour();
		jeu.passerTour();
		assertEquals(0, cultivable(2, 2).getMangeable().getToursAvantCueillette());
		jeu.passerTour();
		assertNull(cultivable(2, 2).getMangeable());
	}

	@Test
	void irriguerSeulementAuBordDeLEau() {
		// Planting and then irrigating the same parcel uses both points and turns the parcel into
		// water.
		jeu.planter(new Coordonnees(2, 2), new Radis());
		jeu.irriguer(new Coordonnees(2, 2));
		assertInstanceOf(ParcelleEau.class, terrain.getParcelle(2, 2));
		assertEquals(0, jeu.getPA());

		jeu.passerTour();
		jeu.irriguer(new Coordonnees(0, 0));
		assertEquals(Textes.pasIrriguable, dernierMessage());
		jeu.irriguer(new Coordonnees(4, 2));
		assertEquals(Textes.pasIrriguable, dernierMessage());
		assertInstanceOf(ParcelleCultivable.class, terrain.getParcelle(0, 0));
		assertEquals(2, jeu.getPA());
	}

	@Test
	void lesPointsDActionSEpuisentJusquAuTourSuivant() {
		// Two clearings use both points, so a third clearing and a planting are refused;
		// passerTour moves to turn 2 and restores 2 points.
		jeu.defricher(new Coordonnees(0, 1));
		jeu.defricher(new Coordonnees(2, 1));
		jeu.defricher(new Coordonnees(6, 3));
		assertEquals(Textes.pasAssezDePointsDAction, dernierMessage());
		assertTrue(cultivable(6, 3).getEtat());
		jeu.planter(new Coordonnees(2, 2), new Radis());
		assertEquals(Textes.pasAssezDePointsDAction, dernierMessage());

		jeu.passerTour();
		assertEquals(2, jeu.getNbTour());
		assertEquals(2, jeu.getPA());
	}

	@Test
	void mangerSeulementCeQuOnPossede() {
		// Difficulty 3 gives 1 rice, 2 radishes and 2 tomatoes: a second rice is refused with
		// pasRiz, and once the rest is eaten the third tomato gets inventaireVide.
		jeu = nouveauJeu(3);
		jeu.manger(new Riz());
		assertEquals(0, jeu.getNombreRiz());
		jeu.manger(new Riz());
		assertEquals(Textes.pasRiz, dernierMessage());
		jeu.manger(new Radis());
		jeu.manger(new Radis());
		jeu.manger(new Tomate());
		jeu.manger(new Tomate());
		jeu.manger(new Tomate());
		assertEquals(Textes.inventaireVide, dernierMessage());
	}

	@Test
	void leBesoinMonteParPalierEtLaPartieEstPerdueQuandIlDepasseLeStock() {
		jeu = nouveauJeu(3);
		// At difficulty 3 a step lasts 3 turns, so the need is 0 on turns 1 to 3, 1 on turns 4 to
		// 6 and 2 on turns 7 and 8.
		int[] besoins = new int[8];
		for (int tour = 1; tour <= 8; tour++) {
			jeu.calculerBesoinManger();
			besoins[tour - 1] = jeu.getBesoinManger();
			jeu.passerTour();
		}
		assertEquals("[0, 0, 0, 1, 1, 1, 2, 2]", java.util.Arrays.toString(besoins));
		assertFalse(jeu.getFini());

		// After eating four items only 1 rice is left while turn 9 needs 2, so the need comes back
		// as -1 and the game ends lost.
		jeu.manger(new Tomate());
		jeu.manger(new Tomate());
		jeu.manger(new Radis());
		jeu.manger(new Radis());
		jeu.calculerBesoinManger();
		assertEquals(-1, jeu.getBesoinManger());
		assertTrue(jeu.getFini());
		assertFalse(jeu.getGagner());
	}

	@Test
	void laPartieEstGagneeAuDernierTour() {
		// With the difficulty-1 limit of 10, nine passes reach turn 10 with the game still
		// running; the tenth pass ends it as won.
		for (int tour = 1; tour < 10; tour++) {
			jeu.passerTour();
		}
		assertEquals(10, jeu.getNbTour());
		assertFalse(jeu.getFini());
		jeu.passerTour();
		assertTrue(jeu.getFini());
		assertTrue(jeu.getGagner());
	}
}
