package vue.swing;

import java.awt.Color;

import javax.swing.JButton;

/**
 * Bouton de la fenêtre de jeu, du même style que le bouton "Valider"
 */
public class BoutonAction extends JButton {
	
	public BoutonAction(String texte) {
		super(texte);
		this.setBackground(Color.DARK_GRAY);
		this.setForeground(Color.WHITE);
		this.setFocusPainted(false);
		// With no focus ring and no border, only the dark background shows.
		this.setBorderPainted(false);
	}
}
