package outils;

/**
 * Position d'une parcelle : x est la colonne, y la ligne
 */
public class Coordonnees {
	/**
	 * No bounds check here; Terrain indexes its array with these directly.
	 */
	private int x;
	private int y;

	public Coordonnees(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
