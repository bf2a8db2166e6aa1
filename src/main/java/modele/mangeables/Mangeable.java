package modele.mangeables;

/**
 * Définis le cadre d'un élément cultivable.
 */
public abstract class Mangeable {

	/**
	 * Set by each subclass constructor to its growth cycle; croitre lowers it with no floor, so it
	 * can go below zero.
	 */
	protected int toursAvantCueillette;

	/**
	 * Getter de toursAvantCueillette
	 * 
	 * @return temps avant de pouvoir cueillir le mangeable
	 */
	public int getToursAvantCueillette() {
		return toursAvantCueillette;
	}

	/**
	 * Réduit toursAvantCueillette de 1
	 */
	public void croitre() {
		this.toursAvantCueillette--;
	}

	public abstract int getBesoinIrrigation();

	public abstract int getCycleDeCroissance();

	public abstract int getRendement();
	
	 @Override
    public String toString()
    {
        return "Mangeable : " + toursAvantCueillette + " tours avant la cueillette.";
    }
}
