/*
 * Predicate deciding whether a given show configuration is accepted.
 */
package app.ads;

import ads.ShowConfig;

public interface ResultFilter {
  boolean accepts(ShowConfig config);
}
