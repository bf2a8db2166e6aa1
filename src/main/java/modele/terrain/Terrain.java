package modele.terrain;

import outils.Coordonnees;

/**
 * Grille de parcelles de tailleH colonnes (x) sur tailleV lignes (y)
 */
public class Terrain {
	private ParcelleAbstraite[][] parcelles;

	public Terrain(int tailleH, int tailleV) {
		// Indexed [x][y], so the first dimension is the horizontal size.
		parcelles = new ParcelleAbstraite[tailleH][tailleV];
	}

	public int getTailleH() {
		return parcelles.length;
	}

	public int getTailleV() {
		// Reads column 0, so a terrain with tailleH of 0 throws here.
		return parcelles[0].length;
	}

	public ParcelleAbstraite getParcelle(int x, int y) {
		return parcelles[x][y];
	}

	public ParcelleAbstraite getParcelle(Coordonnees c) {
		return getParcelle(c.getX(), c.getY());
	}

	public void setParcelle(int x, int y, ParcelleAbstraite p) {
		parcelles[x][y] = p;
	}

	public void setParcelle(Coordonnees c, ParcelleAbstraite p) {
		setParcelle(c.getX(), c.getY(), p);
	}

	/**
	 * Compte les parcelles des quatre côtés de c, sur le terrain, de la même classe que type
	 * @return nombre de parcelles adjacentes de ce type
	 */
	public int calculerNombreDeParcellesAdjacentes(Coordonnees c, ParcelleAbstraite type) {
		int nombre = 0;
		int[][] cotes = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
		for (int[] cote : cotes) {
			int x = c.getX() + cote[0];
			int y = c.getY() + cote[1];
			// Bounds are tested first, so edge cells just count fewer sides. The match is on the
			// exact class, so subclasses of type's class are not counted.
			if (x >= 0 && x < getTailleH() && y >= 0 && y < getTailleV() && getParcelle(x, y).getClass() == type.getClass()) {
				nombre++;
			}
		}
		return nombre;
	}
}
