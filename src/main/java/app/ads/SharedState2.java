/*
 * Pairs a TaskQueue with a set of strings recorded as seen.
 */
package app.ads;

import app.core.TaskQueue;

import java.util.HashSet;

public final class SharedState2 {
	public final TaskQueue helper = new TaskQueue();
	public final HashSet<String> seenItems = new HashSet<String>();
}
