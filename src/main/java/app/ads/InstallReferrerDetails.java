/*
 * Holds an install referrer string and two timestamps, which the constructor narrows from long to
 * int.
 */
package app.ads;

public final class InstallReferrerDetails {
	public final String installReferrer;
	
	public final int referrerClickTimestamp;
	
	public final int installBeginTimestamp;
	
	public InstallReferrerDetails(String installReferrer, long referrerClickTimestamp,
			long installBeginTimestamp) {
		this.installReferrer = installReferrer;
		// The cast keeps only the low 32 bits, so 2147483648 becomes -2147483648.
		this.referrerClickTimestamp = (int) referrerClickTimestamp;
		this.installBeginTimestamp = (int) installBeginTimestamp;
	}
	
	@Override
	public final String toString() {
		return "InstallReferrerDetails{" + "installReferrer='" + installReferrer + '\''
				+ ", referrerClickTimestamp=" + referrerClickTimestamp
				+ ", installBeginTimestamp=" + installBeginTimestamp + '}';
	}
}
