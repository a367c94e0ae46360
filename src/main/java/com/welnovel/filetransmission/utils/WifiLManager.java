package com.welnovel.filetransmission.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.format.Formatter;

import java.util.function.Consumer;

/**
 * The receiver's QR code holds its hotspot in the common Wi-Fi QR text,
 * {@code WIFI:S:<ssid>;T:WPA;P:<key>;;}, where \ ; , : and " in a value are escaped with \.
 */
public class WifiLManager {

    public static String getWifiQrText(String ssid, String key) {
        // T is always WPA, even for an empty key. Example: ssid a;b with key k gives
        // WIFI:S:a\;b;T:WPA;P:k;;
        return "WIFI:S:" + escape(ssid) + ";T:WPA;P:" + escape(key) + ";;";
    }

    private static String escape(String value) {
        // The pattern matches one of \ ; , : and ". The replacement puts one backslash before the
        // matched character.
        return value.replaceAll("([\\\\;,:\"])", "\\\\$1");
    }

    /**
     * Reads text written by getWifiQrText back into {ssid, key}; a missing field stays "".
     */
    public static String[] getSSidAndShareKey(String wifiText) {
        String[] result = {"", ""};
        // The WIFI: prefix is optional.
        String body = wifiText.startsWith("WIFI:") ? wifiText.substring(5) : wifiText;
        StringBuilder field = new StringBuilder();
        for (int i = 0; i < body.length(); i++) {
            char c = body.charAt(i);
            // A backslash takes the next character literally, so an escaped ; stays in the value.
            // A lone backslash at the very end is kept as it is.
            if (c == '\\' && i + 1 < body.length()) {
                field.append(body.charAt(++i));
            } else if (c == ';') {
                // The two-letter field key is never escaped, so it can be tested after unescaping.
                String f = field.toString();
                // Fields other than S and P, such as T, are dropped.
                if (f.startsWith("S:")) {
                    result[0] = f.substring(2);
                } else if (f.startsWith("P:")) {
                    result[1] = f.substring(2);
                }
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        // Text after the last ; is never stored, so a field without its closing ; leaves its slot
        // "".
        return result;
    }

    /**
     * A WPA2-PSK network, for WifiManager.addNetwork before Android 10.
     */
    public static WifiConfiguration createWifiConfig(String ssid, String key) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration takes ASCII SSIDs and keys wrapped in double quotes.
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + key + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        return config;
    }

    /**
     * Before Android 10: once the phone has joined the added network networkId, hands that
     * network's gateway, the receiver's address, to send, once. Returns the registered callback.
     */
    public static ConnectivityManager.NetworkCallback awaitGateway(ConnectivityManager cm, WifiManager wifiManager,
                                                                   int networkId, Consumer<String> send) {
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            private boolean sent;

            @Override
            public void onAvailable(Network network) {
                // onAvailable can fire for any Wi-Fi network, and more than once. The id check and
                // the sent flag pass only the first match.
                if (!sent && wifiManager.getConnectionInfo().getNetworkId() == networkId) {
                    sent = true;
                    // The gateway is an int holding the address in little-endian order;
                    // formatIpAddress turns it into dotted text.
                    send.accept(Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway));
                }
            }
        };
        // The caller has to unregister the returned callback; nothing here does.
        cm.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), callback);
        return callback;
    }

    public static void openWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // From Android 10 apps may not switch Wi-Fi themselves; the settings panel lets the user.
        if (!wifiManager.setWifiEnabled(true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.startActivity(new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
