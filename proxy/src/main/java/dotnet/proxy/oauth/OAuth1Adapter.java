/*
 * OAuth 1 form of the adapter. authorize takes a consumer key, secret and URLs and returns a
 * string, fetchAccessToken exchanges a verifier, and a token secret is kept beside the token.
 */
package dotnet.proxy.oauth;

import java.util.Map;

public interface OAuth1Adapter extends OAuthAdapter {
    public String authorize(Map<String,String> extra, String consumerKey, String consumerSecret, String callbackUrl, String authorizationUrl) throws UnableToAcquireRequestTokenException;

    public abstract void fetchAccessToken(String verifier, String consumerKey, String consumerSecret, String accessTokenUrl) throws UnableToAcquireAccessTokenException;

    public String getAccessTokenSecret();

    public void setAccessTokenSecret(String accessTokenSecret);

}
