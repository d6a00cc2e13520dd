/*
 * OAuth 2 form of the adapter. authorize needs only a consumer key and URL, and fetchAccessToken
 * exchanges a verifier at a callback URL. Tokens carry an expiry date and a refresh token, which
 * refreshAccessToken uses to renew them.
 */
package dotnet.proxy.oauth;

import java.util.Date;
import java.util.Map;

public interface OAuth2Adapter extends OAuthAdapter {
    public String authorize(Map<String,String> extra, String consumerKey, String authorizationUrl) throws UnableToAcquireRequestTokenException;

    public abstract void fetchAccessToken(String verifier, String callbackUrl) throws UnableToAcquireAccessTokenException;

    public void setExpiration(Date expiration);

    public boolean hasTokenExpired();

    public void refreshAccessToken(String consumerKey) throws UnableToAcquireAccessTokenException;

    public String getRefreshToken();

}
