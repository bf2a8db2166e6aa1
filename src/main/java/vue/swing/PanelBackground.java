package vue.swing;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel qui dessine l'image de fond de la fenêtre de démarrage
 */
public class PanelBackground extends JPanel {
	private Image fond = new ImageIcon(PanelBackground.class.getResource("/fond.png")).getImage();
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Stretched to the panel's current size on each repaint, so it always covers the whole
		// panel.
		g.drawImage(fond, 0, 0, getWidth(), getHeight(), this);
	}
}
