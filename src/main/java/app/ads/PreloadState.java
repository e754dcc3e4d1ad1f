/*
 * Maps preload state codes 1 to 7 to their names; any other code, including 0, yields the string
 * "null" rather than a null reference.
 */
package app.ads;

/**
 * Names of the preload states.
 */
public abstract class PreloadState {
    public static String stateName(int state) {
    	switch (state) {
    	case 1:
    		return "CLOSED";
    	case 2:
    		return "PRELOADING";
    	case 3:
    		return "PRELOADED";
    	case 4:
    		return "PRELOAD_SCHEDULED";
    	case 5:
    		return "SHOWING";
    	case 6:
    		return "SHOWING_WITHOUT_PRELOAD";
    	case 7:
    		return "SHOWING_WITH_PENDING_PRELOAD";
    	}
        return "null";
    }
}
