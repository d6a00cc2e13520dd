/*
 * Contract for a connection that reports an identifier string.
 */
package dotnet.proxy.connection;

public interface Connection {
    public String getConnectionIdentifier();
}
