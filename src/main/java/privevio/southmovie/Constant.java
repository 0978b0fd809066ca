package privevio.southmovie;

/**
 * AdHelper lets this many calls pass before it loads an interstitial; 2 means every third tap.
 */
public class Constant {
	
	
	//// MOB INTERSTITIAL INTERVAL
	public static final int INTERSTITIAL_INTERVAL = 2;

}
