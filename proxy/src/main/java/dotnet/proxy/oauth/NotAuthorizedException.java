package dotnet.proxy.oauth;

/**
 * Thrown by OAuthAdapter.hasBeenAuthorized when no access token has been granted yet.
 */
public class NotAuthorizedException extends Exception {
}
