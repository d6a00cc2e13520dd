/*
 * Callback that restores a stored access token and exposes it along with its secret.
 */
package dotnet.proxy.oauth;

public interface RestoreAccessTokenCallback {
    public void restoreAccessToken();

    public String getAccessToken();

    public String getAccessTokenSecret();
}
