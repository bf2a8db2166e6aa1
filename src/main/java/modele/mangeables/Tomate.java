/*
 * Tomato crop with fixed values: irrigation need 2, growth cycle 3, yield 3.
 */
package modele.mangeables;

public class Tomate extends Mangeable {
	private int besoinIrrigation;
	private int cycleDeCroissance;
	private int rendement = 3;

	@Override
	public int getBesoinIrrigation() {
		return besoinIrrigation;
	}
	@Override
	public int getCycleDeCroissance() {
		return cycleDeCroissance;
	}
	@Override
	public int getRendement() {
		return rendement;
	}
	
	public Tomate() {
		this.cycleDeCroissance = 3;
		this.besoinIrrigation = 2;
		// The countdown starts at the full cycle, so three croitre calls bring it to 0.
		this.toursAvantCueillette = this.cycleDeCroissance;
	}
}
