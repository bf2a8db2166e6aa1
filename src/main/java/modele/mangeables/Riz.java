/*
 * Rice crop with fixed values: irrigation need 4, growth cycle 5, yield 4.
 */
package modele.mangeables;

public class Riz extends Mangeable {
	private int besoinIrrigation;
	private int cycleDeCroissance;
	private int rendement = 4;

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
	
	public Riz() {
		this.cycleDeCroissance = 5;
		this.besoinIrrigation = 4;
		// The countdown starts at the full cycle, so five croitre calls bring it to 0.
		this.toursAvantCueillette = this.cycleDeCroissance;
	}
}
