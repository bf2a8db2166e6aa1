import vue.swing.AfficheurStart;

public class LancementPotager{
	
	public static void main(String[] args){

		// The argument 1 is passed as is to AfficheurStart; its meaning is set there.
		new AfficheurStart(1);// Démarre le programme par l'objet AfficheurStart

	}

}
