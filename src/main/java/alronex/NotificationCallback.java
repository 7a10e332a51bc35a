/*
 * Single-method callback given raw notification bytes; it may throw.
 */
package alronex;

public interface NotificationCallback {
    public void onNotify(byte[] data) throws Exception;
}
