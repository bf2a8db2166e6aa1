/*
 * Radish crop with fixed values: irrigation need 1, growth cycle 2, yield 2.
 */
package modele.mangeables;

public class Radis extends Mangeable {
	private int besoinIrrigation;
	private int cycleDeCroissance;
	private int rendement = 2;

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
	
	public Radis() {
		this.cycleDeCroissance = 2;
		this.besoinIrrigation = 1;
		// The countdown starts at the full cycle, so two croitre calls bring it to 0.
		this.toursAvantCueillette = this.cycleDeCroissance;
	}
}
