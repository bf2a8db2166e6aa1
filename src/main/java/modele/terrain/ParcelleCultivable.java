package modele.terrain;

import modele.mangeables.Mangeable;

/**
 * Parcelle de terre, en friche (état true) ou défrichée (état false), qui peut porter un mangeable
 */
public class ParcelleCultivable extends ParcelleAbstraite {
	private boolean etat;
	private Mangeable mangeable;

	public ParcelleCultivable(boolean etat) {
		this.etat = etat;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean getEtat() {
		return etat;
	}

	public void setEtat(boolean etat) {
		this.etat = etat;
	}

	public Mangeable getMangeable() {
		return mangeable;
	}

	public void setMangeable(Mangeable mangeable) {
		this.mangeable = mangeable;
	}

	/**
	 * Retire le mangeable de la parcelle
	 * @return le mangeable récolté
	 */
	public Mangeable recolter() {
		// Returns null when nothing is planted, and the parcel ends up empty either way.
		Mangeable m = mangeable;
		mangeable = null;
		return m;
	}

	/**
	 * Fait croître le mangeable ; un mangeable mûr qui n'a pas été récolté disparaît
	 */
	@Override
	public void croitre() {
		// Needs a planted mangeable: with none this throws NullPointerException. A ripe one (0
		// turns left) is removed instead of growing.
		if (mangeable.getToursAvantCueillette() == 0) {
			mangeable = null;
		} else {
			mangeable.croitre();
		}
	}
}
