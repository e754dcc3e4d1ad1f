/*
 * Resolves each comma-separated host name in turn on whatever thread runs it, throwing away both
 * the results and any errors.
 */
package app.ads;

import java.net.InetAddress;

public final class HostResolver implements Runnable {
    public final String hosts;

    public HostResolver(String hosts) {
        this.hosts = hosts;
    }

    @Override
    public final void run() {
        // Parts are not trimmed, so a space after a comma stays in the host name passed to
        // getByName.
        String[] addrs = hosts.split(",");
        int length = addrs.length;

        // resolve each host ahead of use, ignoring failures
        for (int i = 0; i < length; i++) {
            try {
                InetAddress.getByName(addrs[i]);
            } catch (Throwable error) {
            }
        }
    }
}
