package configuration;

/**
 * Valeurs de la partie selon la difficulté : 1 Facile, 2 Moyen, 3 Difficile
 */
public class Parametres{
	
	public int nbTomateCaissette;
	public int nbRadisCaissette;
	public int nbRizCaissette;
	public int limiteDeTours;//tour sur lequel la partie est gagnée
	public int nombreDeToursParPalierDeConsommation;
	
	public Parametres(int difficulte){
		nbTomateCaissette = 3;
		nbRadisCaissette = 3;
		nbRizCaissette = 2;
		limiteDeTours = 12;
		nombreDeToursParPalierDeConsommation = 4;
		// Any other difficulty keeps the defaults: 3 tomatoes, 3 radishes, 2 rice, 12 turns and a
		// step every 4 turns.
		if(difficulte == 1){
			limiteDeTours = 10;
		}else if(difficulte == 2){
			nbRadisCaissette = 2;
		}else if(difficulte == 3){
			nbTomateCaissette = 2;
			nbRadisCaissette = 2;
			nbRizCaissette = 1;
			nombreDeToursParPalierDeConsommation = 3;
		}
	}
	
}
