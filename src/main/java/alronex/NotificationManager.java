/*
 * Handle returned by watchNotifications; stop ends that watch.
 */
package alronex;

public interface NotificationManager {
    public void stop();
}
