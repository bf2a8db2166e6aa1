package vue.swing;

import java.awt.Color;

import javax.swing.JButton;

/**
 * Bouton posé sur les panneaux translucides du menu : sans fond, texte blanc
 */
public class BoutonMenu extends JButton {
	
	public BoutonMenu(String texte) {
		super(texte);
		// No fill, so the translucent menu panel shows through behind the text.
		this.setContentAreaFilled(false);
		this.setForeground(Color.WHITE);
		this.setFocusPainted(false);
	}
}
