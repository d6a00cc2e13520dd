/*
 * Base contract for OAuth adapters. It holds the verifier and access token, takes save and restore
 * callbacks that persist the token, and hasBeenAuthorized returns nothing but may throw
 * NotAuthorizedException.
 */
package dotnet.proxy.oauth;

public interface OAuthAdapter {
    public String getOauthVerifier();

    public void setOauthVerifier(String oauthVerifier);

    public String getAccessToken();

    public void setAccessToken(String accessToken);

    public void setOauthSaveAccessToken(SaveAccessTokenCallback callback);

    public void setOauthRestoreAccessToken(RestoreAccessTokenCallback callback);

    public SaveAccessTokenCallback getOauthSaveAccessToken();

    public RestoreAccessTokenCallback getOauthRestoreAccessToken();

    public void hasBeenAuthorized() throws NotAuthorizedException;
}
