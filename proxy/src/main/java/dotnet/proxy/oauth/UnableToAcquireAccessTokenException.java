/*
 * Checked exception that wraps the cause of a failed access token fetch or refresh.
 */
package dotnet.proxy.oauth;

public class UnableToAcquireAccessTokenException extends Exception {
    public UnableToAcquireAccessTokenException(Throwable throwable) {
        super(throwable);
    }
}
