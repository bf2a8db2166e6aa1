package modele.terrain;

/**
 *	La classe donne le cadre d'une parcelle du terrain
 */
public abstract class ParcelleAbstraite {

    /**
     *  Représentation textuelle de la parcelle
     *  @return parcelle
     */
    @Override
    public String toString()
    {
        // Subclasses override this text, so this base string only appears for a type without its
        // own label.
        return "Parcelle";
    };

    /**
     *  Fait croître la parcelle
     */
    public abstract void croitre();

    /**
     *  Renvoie l'état de la parcelle
     *  @return état de la parcelle
     */
    public abstract boolean getEtat();
}
