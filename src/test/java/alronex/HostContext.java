package alronex;

import java.util.ArrayList;
import java.util.List;

/**
 * The host side of the library, as a caller hands it to Alronex.start: a fixed device, a system
 * policy that names the organisation, and a log that it keeps.
 */
class HostContext implements AppContext {
    final List<String> log = new ArrayList<>();
    String organisation = "Example Org";

    public void encryptToPref(String value, String ciphertext) {}

    public String decryptFromPref(String ciphertext) {
        return "";
    }

    public void fatalError(String str) {
        throw new IllegalStateException(str);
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

    public boolean getSyspolicyBooleanValue(String str) {
        return false;
    }

    public String getSyspolicyStringArrayJSONValue(String str) {
        return "[]";
    }

    public String getSyspolicyStringValue(String str) {
        return str.equals("ManagedByOrganizationName") ? organisation : "";
    }

    public boolean isChromeOS() {
        return false;
    }

    public void log(String str, String str2) {
        log.add(str + ": " + str2);
    }

    public boolean shouldUseGoogleDNSFallback() {
        return false;
    }
}
