/*
 * Checked exception that wraps the cause of a failed connection release.
 */
package dotnet.proxy.connection;

public class UnableToReleaseConnectionException extends Exception {
    public UnableToReleaseConnectionException(Throwable throwable) {
        super(throwable);
    }
}
