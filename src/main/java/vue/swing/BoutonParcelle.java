/*
 * Swing button for one terrain parcel: it keeps the parcel's Coordonnees so a click handler can
 * tell which cell was pressed, and changeImage swaps its icon.
 */
package vue.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import outils.Coordonnees;

/**
 * Bouton d'une parcelle du terrain, qui affiche son image
 */
public class BoutonParcelle extends JButton {
	private Coordonnees coordonnees;
	
	public BoutonParcelle(String texte, ImageIcon image, Coordonnees c) {
		super(texte, image);
		this.coordonnees = c;
	}
	
	public void changeImage(ImageIcon image) {
		this.setIcon(image);
	}
	
	public Coordonnees getCoordonnees() {
		return coordonnees;
	}
}
