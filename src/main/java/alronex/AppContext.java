/*
 * Services the native side receives through Alronex.start: preference encryption and decryption,
 * error and log reporting, device and OS details, DNS configuration, and system policy lookups by
 * key that return a boolean, a string or a JSON string array.
 */
package alronex;

public interface AppContext {
    public void encryptToPref(String value, String ciphertext) throws Exception;

    public String decryptFromPref(String ciphertext) throws Exception;

    public void fatalError(String message);

    public String getInstallSource();

    public String getInterfacesAsString() throws Exception;

    public String getModelName() throws Exception;

    public String getOSVersion() throws Exception;

    public String getPlatformDNSConfig();

    public boolean getSyspolicyBooleanValue(String key) throws Exception;

    public String getSyspolicyStringArrayJSONValue(String key) throws Exception;

    public String getSyspolicyStringValue(String key) throws Exception;

    public boolean isChromeOS() throws Exception;

    public void log(String tag, String message);

    public boolean shouldUseGoogleDNSFallback();
}
