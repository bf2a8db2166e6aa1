/*
 * Declares a window type that adds no fields or methods to JFrame.
 */
package vue.swing;

import javax.swing.JFrame;

public class AfficheurMenu extends JFrame {
}
