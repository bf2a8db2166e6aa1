import vue.swing.AfficheurStart;

public class LancementPotager{
	
	public static void main(String[] args){

		// The first argument is the mode passed to AfficheurStart (0 console, 1 graphical), 1 when there is none.
		new AfficheurStart(args.length > 0 ? Integer.parseInt(args[0]) : 1);// Démarre le programme par l'objet AfficheurStart

	}

}
