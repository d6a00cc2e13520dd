/*
 * Checked exception for failing to get a connection, built with no detail, a message or a cause.
 */
package dotnet.proxy.connection;

public class UnableToAcquireConnectionException extends Exception {
    public UnableToAcquireConnectionException() {
        super();
    }

    public UnableToAcquireConnectionException(String message) {
        super(message);
    }

    public UnableToAcquireConnectionException(Throwable throwable) {
        super(throwable);
    }
}
