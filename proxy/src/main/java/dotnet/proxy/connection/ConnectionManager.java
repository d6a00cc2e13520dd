/*
 * Generic contract for acquiring, releasing and destroying connections by key. It also exposes a
 * pooling profile, a default key and a retry policy template.
 */
package dotnet.proxy.connection;

import org.mule.api.retry.RetryPolicyTemplate;
import org.mule.config.PoolingProfile;

public interface ConnectionManager<K,C extends Connection> {

    public void setConnectionPoolingProfile(PoolingProfile connectionPoolingProfile);

    public PoolingProfile getConnectionPoolingProfile();

    public C acquireConnection(K key) throws Exception;

    public void releaseConnection(K key, C connection) throws Exception;

    public void destroyConnection(K key, C connection) throws Exception;

    public K getDefaultConnectionKey();

    public RetryPolicyTemplate getRetryPolicyTemplate();
}
