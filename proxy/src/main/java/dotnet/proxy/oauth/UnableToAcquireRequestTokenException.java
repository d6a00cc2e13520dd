/*
 * Checked exception that wraps the cause of a failed authorize call.
 */
package dotnet.proxy.oauth;

public class UnableToAcquireRequestTokenException extends Exception {
    public UnableToAcquireRequestTokenException(Throwable throwable) {
        super(throwable);
    }
}
