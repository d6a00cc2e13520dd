/*
 * Stand-in for mule-core's class of the same name, placed before mule-core on the classpath.
 * Mule 3.3 finds the provider through javax.imageio.spi.ServiceRegistry, which refuses classes
 * that are not ImageIO SPIs since Java 9; this one reads the same service file with ServiceLoader.
 */
package org.mule.config.pool;

import java.util.ServiceLoader;
import java.util.concurrent.ThreadPoolExecutor;

import org.mule.api.MuleContext;
import org.mule.api.config.ThreadingProfile;
import org.mule.api.context.MuleContextAware;
import org.mule.config.PreferredObjectSelector;

public abstract class ThreadPoolFactory implements MuleContextAware {

    protected MuleContext muleContext;

    /**
     * Returns the provider named in META-INF/services/org.mule.config.pool.ThreadPoolFactory.
     */
    public static ThreadPoolFactory newInstance() {
        ServiceLoader<ThreadPoolFactory> providers = ServiceLoader.load(ThreadPoolFactory.class, ThreadPoolFactory.class.getClassLoader());
        return new PreferredObjectSelector<ThreadPoolFactory>().select(providers.iterator());
    }

    public void setMuleContext(MuleContext context) {
        this.muleContext = context;
    }

    public abstract ThreadPoolExecutor createPool(String name, ThreadingProfile tp);
}
