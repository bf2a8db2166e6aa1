package vue.console;

import static org.junit.jupiter.api.Assertions.assertTrue;

import configuration.Parametres;
import configuration.Textes;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import modele.jeu.Jeu;
import modele.terrain.GenererTerrain;
import modele.terrain.Terrain;

import org.junit.jupiter.api.Test;

class AfficheurConsoleTest {

	/**
	 * Hands out one line per read and reports nothing available, as a terminal does, so that the
	 * game's Scanner takes only the next answer at each read.
	 */
	private static class Saisies extends InputStream {
		private Deque<String> lignes;

		Saisies(String... lignes) {
			this.lignes = new ArrayDeque<>(Arrays.asList(lignes));
		}

		@Override
		public int read(byte[] b, int off, int len) {
			// Failing here stops the test instead of leaving it blocked when the game asks for
			// more input than was scripted.
			if (lignes.isEmpty()) {
				throw new AssertionError("le jeu attend encore une saisie");
			}
			// One whole line per call, so the Scanner never buffers later answers ahead of the
			// prompt they belong to.
			byte[] ligne = (lignes.poll() + "\n").getBytes(StandardCharsets.UTF_8);
			System.arraycopy(ligne, 0, b, off, ligne.length);
			return ligne.length;
		}

		@Override
		public int read() {
			throw new UnsupportedOperationException();
		}
	}

	@Test
	void unePartieJoueeAuClavierJusquAuMessageDeFin() {
		// The order must follow the game's prompts exactly; one extra or missing answer shifts
		// everything after it.
		Saisies saisies = new Saisies(
			"9", "",                      // légende
			"5", "",                      // mauvais choix
			"4", "8", "2", "3", "2", "",  // défricher : la colonne 8 est hors du terrain, puis colonne 3, ligne 2
			"1", "annuler",               // planter puis annuler
			"1", "radis", "3", "2", "",   // planter un radis : plus de PA, le tour passe
			"",                           // tour 1 sans manger
			"0", "", "0", "",             // tours 2 et 3 sans manger
			"0", "radis", "",             // tour 4 : manger 1
			"0", "radis", "",
			"0", "radis", "riz", "",      // tour 6 : plus de radis, la question revient
			"0", "riz", "",
			"0", "tomate", "", "tomate", "", // tour 8 : manger 2
			"0");                         // tour 9 : besoin 2, il ne reste qu'une tomate
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		InputStream entree = System.in;
		PrintStream console = System.out;
		// Both streams are swapped before the game starts and restored in finally, so a failure
		// does not leave other tests on these fakes.
		System.setIn(saisies);
		System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
		try {
			Terrain terrain = new Terrain(7, 7);
			new GenererTerrain(terrain).fixe();
			Jeu jeu = new Jeu(terrain, new Parametres(1));
			new AfficheurConsole(terrain, jeu);
			jeu.lancer();
		} finally {
			System.setIn(entree);
			System.setOut(console);
		}
		String texte = sortie.toString(StandardCharsets.UTF_8);
		// Every scripted answer being consumed shows the game read exactly as far as expected.
		assertTrue(saisies.lignes.isEmpty());
		for (String attendu : new String[] {"Tour 1/10", Textes.legende, "Mauvais choix", Textes.erreurMauvaisesCoord, Textes.defricherReussi,
				"Votre radis a bien été planté.", "2  _   .  Ra  )))", "Il vous reste 2 tour(s)", "Vous devez manger 1 légume(s).",
				"Vous avez bien mangé un \"riz\"", "Tour 9/10", "Vous devez manger 2 légume(s).", Textes.messagePerdant}) {
			assertTrue(texte.contains(attendu), attendu);
		}
		// The losing message must be the very last output.
		assertTrue(texte.endsWith(Textes.messagePerdant + System.lineSeparator()));
	}
}
