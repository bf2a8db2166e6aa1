package vue.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panneau translucide du menu (crédits, aide) : un texte HTML avec une rangée de boutons dessous.
 * Il se place lui-même dans la fenêtre de 1024x512 et reste caché jusqu'à setVisible(true).
 */
public class PanelMenu extends JPanel {
	private JPanel panelBoutons;
	
	public PanelMenu(String texte) {
		super(new BorderLayout());
		// Alpha 0.7 leaves the background image faintly visible behind the text.
		this.setBackground(new Color(0.0f, 0.0f, 0.0f, 0.7f));
		this.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
		
		JLabel label = new JLabel(texte);
		label.setForeground(Color.WHITE);
		this.add(label, BorderLayout.CENTER);
		
		panelBoutons = new JPanel();
		panelBoutons.setOpaque(false);
		this.add(panelBoutons, BorderLayout.SOUTH);
		
		this.setVisible(false);
	}
	
	public void ajouterBouton(BoutonMenu bouton) {
		panelBoutons.add(bouton);
		//Centrage dans la fenêtre à la taille du texte et des boutons
		Dimension size = this.getPreferredSize();
		// Recomputed after each button because the preferred size grows. Centring uses a 1024x480
		// area, so a 400x200 panel sits at (312, 140).
		this.setBounds((1024 - size.width) / 2, (480 - size.height) / 2, size.width, size.height);
	}
}
