/*
 * Callback that receives an access token and its secret so they can be saved.
 */
package dotnet.proxy.oauth;

public interface SaveAccessTokenCallback {
    public void saveAccessToken(String accessToken, String accessTokenSecret);
}
