/*
 * Holds the fixed player-facing text as public static final strings, so the game model and its
 * views share one copy of each prompt, error message and name. Jeu throws Error objects that carry
 * many of these messages and turns them into "erreur" events. Inventaire compares item names with
 * the three name constants.
 */
package configuration;

public class Textes{
	
	public static final String titreFenetre = "Survival Potager";
	
	/**
	 * Menu choices are numbered 1 to 4 for the actions, 9 for the legend and 0 to end the turn,
	 * and the question closes the text so the answer follows it.
	 */
	public static final String listeMenu = "1. Planter\n2. Récolter\n3. Irriguer\n4. Défricher\n9. Afficher la légende\n0. Passer au tour suivant\nQue faites-vous ?";
	/**
	 * This is the word a player types to back out of choosing what to plant, and it matches the
	 * wording of choixQuoiPlanter.
	 */
	public static final String cancel = "annuler";
	public static final String choixQuoiPlanter = "Que voulez-vous planter ? ('annuler' pour annuler)";
	/**
	 * Unlike the harvest, irrigate and clear prompts, this one offers 0 as the way to cancel.
	 */
	public static final String choixOuPlanter = "Où voulez-vous planter ? (0 pour annuler)";
	/**
	 * Jeu.planterGeneral throws this when the inventory is empty, before it looks at the parcel;
	 * the next three messages cover an occupied parcel, an unplantable parcel and too little
	 * adjacent water.
	 */
	public static final String rienAPlanter = "Vous n'avez rien à planter.";
	public static final String dejaPlanter = "Il y a déjà un mangeable ici.";
	public static final String pasPlantable = "Impossible de planter ici.";
	public static final String pasEau = "Il n'y a pas assez d'eau pour planter ici.";
	public static final String choixOuRecolter = "Où voulez-vous recolter ?";
	public static final String rienARecolter = "Il n'y a rien à recolter sur cette parcelle.";
	public static final String impossibleDeRecolter = "Impossible de recolter ici.";
	public static final String pasRecoltable = "Ce mangeable n'est pas encore récoltable.";
	public static final String recolterReussi = "Vous avez bien récolté.";
	public static final String choixOuIrriguer = "Où voulez-vous irriguer ?";
	public static final String pasIrriguable = "Impossible d'irriguer cette parcelle.";
	public static final String irriguerReussi = "La parcelle a bien été irriguée.";
	public static final String choixOuDefricher = "Où voulez-vous defricher ?";
	public static final String pasDefrichable = "Cette parcelle est déjà défrichée ou n'est pas défrichable.";
	public static final String defricherReussi = "La parcelle a bien été défrichée.";
	/**
	 * This and the next two messages are raised when the chosen kind has no unit left, both when
	 * planting and when eating.
	 */
	public static final String pasRadis = "Vous n'avez pas de radis.";
	public static final String pasTomate = "Vous n'avez pas de tomate.";
	public static final String pasRiz = "Vous n'avez pas de riz.";
	/**
	 * Jeu.mangerGeneral raises this only when all three counts are zero.
	 */
	public static final String inventaireVide = "Votre inventaire est vide.";
	/**
	 * The legend explains the text grid: three-character markers for water and rock, one character
	 * for cultivable or fallow land, and short codes for each crop.
	 */
	public static final String legende = "))) eau ; @@@ rocher ; . cultivable ; _ en friche\nRa : radis ; T : tomate ; Ri : riz";
	public static final String choixQuoiManger = "Que voulez-vous manger ?";
	public static final String apresManger = "Ce repas était frugal mais néanmoins délicieux!";
	public static final String colonne = "Colonne : ";
	public static final String ligne = "Ligne : ";
	/**
	 * Inventaire's String overloads compare names with the radish and rice names only, so any
	 * other string, this one included, is counted as a tomato.
	 */
	public static final String nomTomate = "tomate";
	public static final String nomRadis = "radis";
	public static final String nomRiz = "riz";
	/**
	 * Planting, harvesting, irrigating and clearing each need at least one action point, and this
	 * text reports that none are left.
	 */
	public static final String pasAssezDePointsDAction = "Vous n'avez pas assez de points d'action pour accomplir cette action.";
	public static final String messageGagnant = "Félicitations, vous avez gagné !";
	public static final String messagePerdant = "Malheureusement, vous avez perdu...";
	/**
	 * Inventaire throws this when it is asked to remove more units of one kind than it holds.
	 */
	public static final String erreurEnleverObjet = "impossible d'enlever autant d'occurences de cet objet";
	public static final String erreurMauvaisesCoord = "Mauvaises coordonnées!";
	
	/**
	 * Strings wrapped in html tags carry their own headings and br line breaks, so a component
	 * that renders HTML lays them out without further formatting.
	 */
	public static final String credits = "<html><h2>Crédits</h2>Survival Potager est un projet de fin d'année réalisé par Jean Martin et <br>Paul Durand étudiants en première année de DUT Informatique <br>à l'IUT de Montreuil.<br><br>Nous tenons à remercier plus particulièrement nos professeurs <br>Claire Dubois et Marc Lefèvre qui nous ont suivi et guidé tout <br>au long de ce projet ainsi que Luc Bernard qui a réalisé<br> les graphismes du jeu.</html>";
	/**
	 * The help is split into three pages: the story and end conditions, the kinds of parcel, then
	 * the four actions.
	 */
	public static final String aide1 = "<html><h2>Aide</h2><h3>Présentation du jeu</h3>Vous êtes un agriculteur de haut rang et vous avez échoué sur une île déserte <br>suite à une croisière en bateau. Vous devez survivre le temps que les <br>secouristes viennent vous sauver. Pour cela vous possédez une caissette <br>de légumes que vous devez cultiver afin de survivre.<br><br>Le jeu se termine lorsque vous avez été secouru ou lorsque vous n'avez <br>plus de quoi manger.</html>";
	public static final String aide2 =  "<html><h2>Aide</h2><h3>Le terrain</h3>L'île est composée de plusieurs parcelles, qui sont :<br>&bull; des rochers : obstacles inamovibles gênant votre développement <br>&bull; de la terre cultivable, sur lesquelles vous pourrez planter les ressources <br>&bull; de la terre potentiellement cultivables mais en friche, qu'il vous faudra <br>défricher pour pouvoir y planter quelque chose <br>&bull; de l'eau, représentant la rivière qui coule sur l'île et qui apporte <br>l'eau nécessaire à vos cultures.</html>";
	public static final String aide3 =  "<html><h2>Aide</h2><h3>Actions</h3>Planter : pour planter quelque chose sur une parcelle, celle-ci doit être <br>cultivable/défrichée, et non occupée par une culture.<br>Defricher : la parcelle en friche devient une parcelle cultivable.<br> Irriguer : il est possible d'irriguer une parcelle cultivable (en friche ou non),<br> ce qui a pour effet d'y détruire la culture qui y existait éventuellement. <br>Recolter : une fois arrivée à maturité, une ressource cultivée doit être récoltée,<br> sinon elle disparaît au tour d'après<br></html>";
	
}
