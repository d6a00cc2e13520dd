/*
 * Contract with a splash action and a count of extensions.
 */
package dotnet.proxy.devkit;

public interface SplashScreenAgent {
    public void splash();

    public int getExtensionsCount();
}
