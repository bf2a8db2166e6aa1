package vue.swing;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Planche d'images carrées, numérotées ligne par ligne depuis le coin en haut à gauche
 */
public class Sprites {
	// Côté d'une image en pixels : 7 images tiennent dans le terrain de la fenêtre de jeu
	private static final int TAILLE = 90;
	private BufferedImage planche;
	
	public Sprites(String fichier) {
		try {
			planche = ImageIO.read(Sprites.class.getResource("/" + fichier));
		} catch (IOException e) {
			// A missing or unreadable sheet fails at construction, not when the first sprite is
			// drawn.
			throw new UncheckedIOException(e);
		}
	}
	
	public ImageIcon getSprite(int indice) {
		int colonnes = planche.getWidth() / TAILLE;
		// The index runs row by row. On a 900-pixel-wide sheet (10 columns), index 13 is column 3,
		// row 1, at pixel (270, 90).
		return new ImageIcon(planche.getSubimage((indice % colonnes) * TAILLE, (indice / colonnes) * TAILLE, TAILLE, TAILLE));
	}
}
