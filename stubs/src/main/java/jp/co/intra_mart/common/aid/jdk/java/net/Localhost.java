// Stand-in for the intra-mart platform's Localhost (network helper): only the members this project calls.
package jp.co.intra_mart.common.aid.jdk.java.net;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The local host of this process.
 */
public class Localhost {

    private final InetAddress address;

    private Localhost(InetAddress address) {
        this.address = address;
    }

    /**
     * @return the local host
     * @throws UnknownHostException when the local host name cannot be resolved
     */
    public static Localhost instance() throws UnknownHostException {
        return new Localhost(InetAddress.getLocalHost());
    }

    /**
     * @return IP address of the local host, as text
     */
    public String getHostAddress() {
        return address.getHostAddress();
    }
}
