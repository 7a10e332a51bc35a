/*
 * Fixed answers for a test host: device facts, no interfaces or platform DNS, false for every
 * boolean policy and one string policy. fatalError throws, so a library failure fails the test.
 */
package alronex;

import java.util.ArrayList;
import java.util.List;

/**
 * The host side of the library, as a caller hands it to Alronex.start: a fixed device, a system
 * policy that names the organisation, and a log that it keeps.
 */
class HostContext implements AppContext {
    final List<String> log = new ArrayList<>();
    /**
     * Mutable, and read each time the ManagedByOrganizationName key is asked for.
     */
    String organisation = "Example Org";

    /**
     * Stores nothing, and decryptFromPref always gives an empty string, so nothing encrypted
     * survives a round trip.
     */
    public void encryptToPref(String value, String ciphertext) {}

    public String decryptFromPref(String ciphertext) {
        return "";
    }

    public void fatalError(String message) {
        throw new IllegalStateException(message);
    }

    public String getInstallSource() {
        return "sideload";
    }

    public String getInterfacesAsString() {
        return "";
    }

    public String getModelName() {
        return "Test Phone";
    }

    public String getOSVersion() {
        return "15";
    }

    public String getPlatformDNSConfig() {
        return "";
    }

    public boolean getSyspolicyBooleanValue(String key) {
        return false;
    }

    public String getSyspolicyStringArrayJSONValue(String key) {
        // An empty JSON array for every key.
        return "[]";
    }

    public String getSyspolicyStringValue(String key) {
        return key.equals("ManagedByOrganizationName") ? organisation : "";
    }

    public boolean isChromeOS() {
        return false;
    }

    public void log(String tag, String message) {
        log.add(tag + ": " + message);
    }

    public boolean shouldUseGoogleDNSFallback() {
        return false;
    }
}
