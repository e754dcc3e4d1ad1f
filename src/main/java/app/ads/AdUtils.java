/*
 * Holds one shared AdFrequencyChecker, created once when the class loads.
 */
package app.ads;

public abstract class AdUtils {
    public static final AdFrequencyChecker HELPER = new AdFrequencyChecker();
}
