package modele.terrain;

import java.util.Random;

public class GenererTerrain {

	private Terrain terrain;

	public GenererTerrain(Terrain terrain) {
		this.terrain = terrain;
	}

	/**
	 * Génère une répartition aléatoire des ParcelleCultivable, ParcelleRocher et
	 * ParcelleEau du terrain
	 */
	public void aleatoire() {
		// The soil must be laid first, because the river overwrites soil parcels and would
		// otherwise be erased.
		this.genererSol();
		this.genererRiviere();

	}

	/**
	 * Génère une rivière de type ParcelleEau sur une colonne ou une ligne aléatoire
	 * du terrain
	 */
	public void genererRiviere() {
		// Each call uses a fresh unseeded Random, so two runs never give the same river.
		Random random = new Random();
		int choix = random.nextInt(2);
		// Si 0 on effectue une rivière verticale
		if (choix == 0) {
			// The vertical river starts on row 0 at a random column and only ever moves down, left
			// or right.
			int randX = random.nextInt(this.terrain.getTailleH());
			this.terrain.setParcelle(randX, 0, new ParcelleEau());
			// On effectue une première position en cours
			int x = randX;
			int y = 0;
			// A draw whose move is refused leaves x and y unchanged and simply draws again.
			do {
				choix = random.nextInt(3);// Choisis la direction

				if (choix == 0 && x - 1 >= 0 && x < this.terrain.getTailleH()) { // vers la gauche
					// The sideways step is refused on row 0, and also when the cell diagonally
					// above that side is already water.
					if (x - 1 >= 0 && y - 1 >= 0 && !(this.terrain.getParcelle(x - 1, y - 1) instanceof ParcelleEau)) {// vérifie si en haut à gauche il n'y a pas déjà une case d'eau
						int tmpPos = x;
						x--;
						// A sideways step never re-enters water, which keeps the river from
						// doubling back on itself.
						if (!(this.terrain.getParcelle(x, y) instanceof ParcelleEau)) {
							this.terrain.setParcelle(x, y, new ParcelleEau());
						} else {
							x = tmpPos;
						}
					}
				}

				if (choix == 1 && x + 1 < this.terrain.getTailleH()) { // vers la droite;
					if (y - 1 >= 0 && // vérifie si en haut à droite il n'y a pas déjà une case d'eau
							!(this.terrain.getParcelle(x + 1, y - 1) instanceof ParcelleEau)) {
						int tmpPos = x;
						x++;
						if (!(this.terrain.getParcelle(x, y) instanceof ParcelleEau)) {
							this.terrain.setParcelle(x, y, new ParcelleEau());
						} else {
							x = tmpPos;
						}
					}
				}

				// The loop stops once y reaches the last row, so the river always spans the full
				// height.
				if (choix == 2 && y + 1 < this.terrain.getTailleV()) { // vers le bas
					int tmpPos = y;
					y++;
					if (!(this.terrain.getParcelle(x, y) instanceof ParcelleEau)) {
						this.terrain.setParcelle(x, y, new ParcelleEau());
					} else {
						y = tmpPos;
					}
				}
			} while (y < this.terrain.getTailleV() - 1);
		}
		// La rivière sera horizontale
		else {
			int randY = random.nextInt(this.terrain.getTailleV());
			// The horizontal river starts on column 0 at a random row and moves up, down or right.
			this.terrain.setParcelle(0, randY, new ParcelleEau());
			// On effectue une première position en cours
			int x = 0;
			int y = randY;

			do {
				choix = random.nextInt(3);// Choisis la direction

				if (choix == 0 && x >= 0 && y - 1 >= 0 && y-1 < this.terrain.getTailleV() && x < this.terrain.getTailleH()) { // vers le haut
					// A vertical step is refused in column 0, so the river can only leave its
					// starting row after its first move right.
					if (x - 1 >= 0 && y - 1 >= 0 && !(this.terrain.getParcelle(x - 1, y - 1) instanceof ParcelleEau)) {
						int tmpPos = y;
						y--;
						if (!(this.terrain.getParcelle(x, y) instanceof ParcelleEau)) {
							this.terrain.setParcelle(x, y, new ParcelleEau());
						} else {
							y = tmpPos;
						}
					}
				}

				if (choix == 1 && x >= 0 && y + 1 >= 0&& y+1 < this.terrain.getTailleV() && x < this.terrain.getTailleH()) { // vers le bas
					if (x - 1 >= 0 && y + 1 < this.terrain.getTailleV()
							&& !(this.terrain.getParcelle(x - 1, y + 1) instanceof ParcelleEau)) {
						int tmpPos = y;
						y++;
						if (!(this.terrain.getParcelle(x, y) instanceof ParcelleEau)) {
							this.terrain.setParcelle(x, y, new ParcelleEau());
						} else {
							y = tmpPos;
						}
					}
				}

				// Moving right is never refused inside the grid, which guarantees progress towards
				// the last column.
				if (choix == 2 && x >= 0 && y >= 0 && y < this.terrain.getTailleV() && x+1 < this.terrain.getTailleH()) { // vers la droite
					x++;
					this.terrain.setParcelle(x, y, new ParcelleEau());
				}
			} while (x < this.terrain.getTailleH() - 1);
		}
	}

	/**
	 * Génère une répartition aléatoire des ParcelleCultivable et ParcelleRocher du
	 * terrain qui respecte les proportions suivantes: 10% des cases seront des
	 * ParcelleRocher, 30% des ParcelleCultivable(false) et 60% des
	 * ParcelleCultivable(true)
	 */
	public void genererSol() {
		Random random = new Random();
		for (int i = 0; i < this.terrain.getTailleH(); i++) {
			for (int j = 0; j < this.terrain.getTailleV(); j++) {
				// The draw is uniform over 1 to 10: 1 gives rock, 2 to 4 gives false, 5 to 10
				// gives true.
				int proba = random.nextInt(10) + 1;
				if (proba <= 1) // 10% de chance que ParcelleAbstraite[i, j] soit un rocher
					this.terrain.setParcelle(i, j, new ParcelleRocher());
				else if (proba <= 4) // 30% de chance
					this.terrain.setParcelle(i, j, new ParcelleCultivable(false));
				else // 60% de chance
					this.terrain.setParcelle(i, j, new ParcelleCultivable(true));
			}
		}
	}

	/**
	 * Génère un terrain fixe de 7x7 parcelles
	 */
	public void fixe() {
		// Coordinates are (x, y), written row by row; the terrain must be at least 7x7.
		this.terrain.setParcelle(0, 0, new ParcelleCultivable(false));
		this.terrain.setParcelle(1, 0, new ParcelleRocher());
		this.terrain.setParcelle(2, 0, new ParcelleCultivable(false));
		this.terrain.setParcelle(3, 0, new ParcelleCultivable(false));
		this.terrain.setParcelle(4, 0, new ParcelleCultivable(false));
		// The water cells in this layout form a connected river from the top row to the bottom
		// row.
		this.terrain.setParcelle(5, 0, new ParcelleEau());
		this.terrain.setParcelle(6, 0, new ParcelleCultivable(false));

		this.terrain.setParcelle(0, 1, new ParcelleCultivable(true));
		this.terrain.setParcelle(1, 1, new ParcelleCultivable(false));
		this.terrain.setParcelle(2, 1, new ParcelleCultivable(true));
		this.terrain.setParcelle(3, 1, new ParcelleEau());
		this.terrain.setParcelle(4, 1, new ParcelleEau());
		this.terrain.setParcelle(5, 1, new ParcelleEau());
		this.terrain.setParcelle(6, 1, new ParcelleCultivable(false));

		this.terrain.setParcelle(0, 2, new ParcelleCultivable(false));
		this.terrain.setParcelle(1, 2, new ParcelleRocher());
		this.terrain.setParcelle(2, 2, new ParcelleCultivable(false));
		this.terrain.setParcelle(3, 2, new ParcelleEau());
		this.terrain.setParcelle(4, 2, new ParcelleRocher());
		this.terrain.setParcelle(5, 2, new ParcelleCultivable(false));
		this.terrain.setParcelle(6, 2, new ParcelleCultivable(false));

		this.terrain.setParcelle(0, 3, new ParcelleCultivable(false));
		this.terrain.setParcelle(1, 3, new ParcelleCultivable(false));
		this.terrain.setParcelle(2, 3, new ParcelleCultivable(false));
		this.terrain.setParcelle(3, 3, new ParcelleEau());
		this.terrain.setParcelle(4, 3, new ParcelleCultivable(false));
		this.terrain.setParcelle(5, 3, new ParcelleRocher());
		this.terrain.setParcelle(6, 3, new ParcelleCultivable(true));

		this.terrain.setParcelle(0, 4, new ParcelleCultivable(true));
		this.terrain.setParcelle(1, 4, new ParcelleCultivable(false));
		this.terrain.setParcelle(2, 4, new ParcelleCultivable(true));
		this.terrain.setParcelle(3, 4, new ParcelleEau());
		this.terrain.setParcelle(4, 4, new ParcelleCultivable(false));
		this.terrain.setParcelle(5, 4, new ParcelleCultivable(true));
		this.terrain.setParcelle(6, 4, new ParcelleCultivable(false));

		this.terrain.setParcelle(0, 5, new ParcelleCultivable(false));
		this.terrain.setParcelle(1, 5, new ParcelleCultivable(false));
		this.terrain.setParcelle(2, 5, new ParcelleCultivable(false));
		this.terrain.setParcelle(3, 5, new ParcelleEau());
		this.terrain.setParcelle(4, 5, new ParcelleEau());
		this.terrain.setParcelle(5, 5, new ParcelleCultivable(false));
		this.terrain.setParcelle(6, 5, new ParcelleRocher());

		this.terrain.setParcelle(0, 6, new ParcelleCultivable(false));
		this.terrain.setParcelle(1, 6, new ParcelleCultivable(false));
		this.terrain.setParcelle(2, 6, new ParcelleCultivable(false));
		this.terrain.setParcelle(3, 6, new ParcelleCultivable(false));
		this.terrain.setParcelle(4, 6, new ParcelleEau());
		this.terrain.setParcelle(5, 6, new ParcelleCultivable(false));
		this.terrain.setParcelle(6, 6, new ParcelleCultivable(true));
	}
}
