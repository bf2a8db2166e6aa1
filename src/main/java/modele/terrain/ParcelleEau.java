/*
 * Water plot, which river generation detects with instanceof before it lays more water.
 */
package modele.terrain;

/**
 * Parcelle d'eau
 */
public class ParcelleEau extends ParcelleAbstraite{

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return "Parcelle d'eau";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void croitre() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getEtat() {
        // Like croitre, this throws UnsupportedOperationException, so test the plot type before
        // asking for a state.
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
