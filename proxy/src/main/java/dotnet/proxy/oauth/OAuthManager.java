/*
 * Generic contract for creating, acquiring, releasing and destroying adapters keyed by access
 * token id, plus a default adapter that is not authorized.
 */
package dotnet.proxy.oauth;

public interface OAuthManager<C extends OAuthAdapter> {
    public C createAccessToken(String accessTokenId) throws Exception;

    public C acquireAccessToken(String accessTokenId) throws Exception;

    public void releaseAccessToken(String accessTokenId, C accessToken) throws Exception;

    public void destroyAccessToken(String accessTokenId, C accessToken) throws Exception;

    public C getDefaultUnauthorizedConnector();

}
