/*
 * Operations on a running application: local API calls with a millisecond timeout, a policy-change
 * notice and notification watching.
 */
package alronex;

public interface Application {
    public LocalAPIResponse callLocalAPI(long msTimeout, String method, String endpoint, InputStream fileContents) throws Exception;

    public LocalAPIResponse callLocalAPIMultipart(long msTimeout, String method, String endpoint, FileParts parts) throws Exception;

    public void notifyPolicyChanged();

    public NotificationManager watchNotifications(long mask, NotificationCallback cb);
}
