/*
 * Counts the radishes, tomatoes and rice the player holds, starting from the crate amounts in
 * Parametres. Each add or remove overload picks a counter by the item's class or by its name
 * compared with the Textes names, and falls through to tomatoes when neither radish nor rice
 * matches. Jeu checks the counts before it removes single units. Jeu also reads the total through
 * getNombreObjets to decide whether the player can still meet their food need.
 */
package modele.jeu;

import configuration.Parametres;
import configuration.Textes;

import modele.mangeables.Mangeable;
import modele.mangeables.Radis;
import modele.mangeables.Riz;

public class Inventaire{
	private int nombreTomates;
	private int nombreRadis;
	private int nombreRiz;
	private Parametres parametres;
	
	public Inventaire(Parametres p){
		parametres = p;
		nombreTomates = parametres.nbTomateCaissette;
		nombreRiz = parametres.nbRizCaissette;
		nombreRadis = parametres.nbRadisCaissette;
	}
	
	public void enleverObjet(Mangeable m){
		if(m instanceof Radis){
			nombreRadis--;
		}else if(m instanceof Riz){
			nombreRiz--;
		}else{
			nombreTomates--;
		}
	}
	
	/**
	 * Removes several units at once and throws an Error when the amount exceeds the count, so 3
	 * radishes minus 4 fails while 3 minus 3 leaves 0.
	 */
	public void enleverObjet(Mangeable m, int quantite){
		if(m instanceof Radis){
			if(quantite > nombreRadis) throw new Error(Textes.erreurEnleverObjet);
			nombreRadis -= quantite;
		}else if(m instanceof Riz){
			if(quantite > nombreRiz) throw new Error(Textes.erreurEnleverObjet);
			nombreRiz -= quantite;
		}else{
			if(quantite > nombreTomates) throw new Error(Textes.erreurEnleverObjet);
			nombreTomates -= quantite;
		}
	}

	/**
	 * Matching by name calls equals on the given string, so nom must not be null.
	 */
	public void enleverObjet(String nom){
		if(nom.equals(Textes.nomRadis)){
			nombreRadis--;
		}else if(nom.equals(Textes.nomRiz)){
			nombreRiz--;
		}else{
			nombreTomates--;
		}
	}
	
	public void enleverObjet(String nom, int quantite){
		if(nom.equals(Textes.nomRadis)){
			if(quantite > nombreRadis) throw new Error(Textes.erreurEnleverObjet);
			nombreRadis -= quantite;
		}else if(nom.equals(Textes.nomRiz)){
			if(quantite > nombreRiz) throw new Error(Textes.erreurEnleverObjet);
			nombreRiz -= quantite;
		}else{
			if(quantite > nombreTomates) throw new Error(Textes.erreurEnleverObjet);
			nombreTomates -= quantite;
		}
	}
	
	public void ajouterObjet(Mangeable m){
		if(m instanceof Radis){
			nombreRadis++;
		}else if(m instanceof Riz){
			nombreRiz++;
		}else{
			nombreTomates++;
		}
	}
	
	public void ajouterObjet(Mangeable m, int quantite){
		if(m instanceof Radis){
			nombreRadis += quantite;
		}else if(m instanceof Riz){
			nombreRiz += quantite;
		}else{
			nombreTomates += quantite;
		}
	}
	
	public void ajouterObjet(String nom){
		if(nom.equals(Textes.nomRadis)){
			nombreRadis++;
		}else if(nom.equals(Textes.nomRiz)){
			nombreRiz++;
		}else{
			nombreTomates++;
		}
	}
	
	public void ajouterObjet(String nom, int quantite){
		if(nom.equals(Textes.nomRadis)){
			nombreRadis += quantite;
		}else if(nom.equals(Textes.nomRiz)){
			nombreRiz += quantite;
		}else{
			nombreTomates += quantite;
		}
	}
	
	public void viderInventaire(){
		nombreRadis = 0;
		nombreTomates = 0;
		nombreRiz = 0;
	}
	
	public boolean estVide(){
		if(nombreRadis == 0 && nombreRiz == 0 && nombreTomates == 0){
			return true;
		}else{
			return false;
		}
	}
	
	public int getNombreRadis(){
		return nombreRadis;
	}
	
	public int getNombreRiz(){
		return nombreRiz;
	}
	
	public int getNombreTomates(){
		return nombreTomates;
	}
	
	/**
	 * Returns the total across all kinds, which Jeu compares with its food need; for 2 radishes, 1
	 * rice and 0 tomatoes it returns 3.
	 */
	public int getNombreObjets() {
		
		return nombreRadis+nombreRiz+nombreTomates;
		
	}
}
