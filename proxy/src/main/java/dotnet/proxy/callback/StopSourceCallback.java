/*
 * Contract for anything that can be stopped, where stopping may throw any exception.
 */
package dotnet.proxy.callback;

public interface StopSourceCallback {
    
    public void stop() throws Exception;
}
