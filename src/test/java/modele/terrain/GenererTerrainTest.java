/*
 * Checks GenererTerrain.aleatoire over 50 random 7x7 terrains: every cell must be filled, and
 * water must join two opposite edges, which relie finds by a breadth-first search over water
 * parcels.
 */
package modele.terrain;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.jupiter.api.Test;

class GenererTerrainTest {

	@Test
	void aleatoireRemplitToutEtTraceUneRiviereDUnBordALAutre() {
		for (int essai = 0; essai < 50; essai++) {
			Terrain terrain = new Terrain(7, 7);
			new GenererTerrain(terrain).aleatoire();
			for (int x = 0; x < 7; x++) {
				for (int y = 0; y < 7; y++) {
					assertNotNull(terrain.getParcelle(x, y));
				}
			}
			assertTrue(relie(terrain, true) || relie(terrain, false));
		}
	}

	// Vrai si l'eau relie la première ligne à la dernière (ou la première colonne à la dernière)
	private boolean relie(Terrain terrain, boolean vertical) {
		// Seeds the search with every water cell on the starting edge and marks each as seen, so
		// no cell is queued twice.
		boolean[][] vu = new boolean[7][7];
		Deque<int[]> file = new ArrayDeque<>();
		for (int i = 0; i < 7; i++) {
			int x = vertical ? i : 0, y = vertical ? 0 : i;
			if (terrain.getParcelle(x, y) instanceof ParcelleEau) {
				vu[x][y] = true;
				file.add(new int[] {x, y});
			}
		}
		while (!file.isEmpty()) {
			int[] p = file.poll();
			// Reaching index 6, the far row or column, proves the crossing, so the search stops at
			// once.
			if ((vertical ? p[1] : p[0]) == 6) {
				return true;
			}
			for (int[] d : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
				int x = p[0] + d[0], y = p[1] + d[1];
				if (x >= 0 && x < 7 && y >= 0 && y < 7 && !vu[x][y] && terrain.getParcelle(x, y) instanceof ParcelleEau) {
					vu[x][y] = true;
					file.add(new int[] {x, y});
				}
			}
		}
		return false;
	}
}
