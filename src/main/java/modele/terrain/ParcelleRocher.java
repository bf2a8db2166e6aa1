/*
 * Rock plot; genererSol gives each cell a one-in-ten chance of becoming one, and fixe places five.
 */
package modele.terrain;

/**
 * Parcelle de rocher
 */
public class ParcelleRocher extends ParcelleAbstraite {

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return "Parcelle de rocher";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void croitre() {
        // Growing a rock plot throws UnsupportedOperationException, as reading its state below
        // does.
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getEtat() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

}
