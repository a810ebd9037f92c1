package com.valsalor.administrator.luyiquan.tool;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class IpAddress {



    /**
     * Retrieves the corresponding IP address for the given HostName
     *
     * @param HostName the HostName to resolve
     * @return The IPAddress or an empty String in case the resolution was not successful
     */
    public static String GetInetAddress(String HostName) {
        // Stays empty when the lookup fails, so callers must test for an empty string, never null.
        String IPAddress = "";

        try {
            // A literal IP string is parsed without a network lookup.
            InetAddress Address = InetAddress.getByName(HostName);
            IPAddress = Address.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        return IPAddress;
    }

}
