/*
 * Contract for a callback that is aware of the Mule context, can be started and stopped, and
 * reports a URL.
 */
package dotnet.proxy.callback;

import org.mule.api.context.MuleContextAware;
import org.mule.api.lifecycle.Startable;
import org.mule.api.lifecycle.Stoppable;

public interface HttpCallback extends MuleContextAware, Startable, Stoppable {
    public String getUrl();
}
