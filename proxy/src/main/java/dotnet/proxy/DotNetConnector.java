package dotnet.proxy;

import java.io.File;

import net.sf.jni4net.Bridge;

import org.mule.api.MuleEvent;
import org.mule.api.lifecycle.Initialisable;
import org.mule.api.lifecycle.InitialisationException;
import org.mule.api.routing.ProcessRequest;
import org.mule.api.routing.Router;

/**
 * Calls a method of a .NET type through the router on the .NET side. The type, the assembly it
 * comes from, its scope and its trust level are set by the config element.
 */
public class DotNetConnector implements Initialisable {

    /**
     * Static, so every connector in the class loader shares it and the bridge is started only
     * once. It is read and written only under the class lock in initialise.
     */
    private static boolean bridgeStarted;

    /**
     * Singleton keeps one instance of the type for every call; Transient makes one per call.
     */
    public enum ScopeEnum {
        Singleton, Transient
    }

    private String assemblyType;
    private String assemblyPath;
    private ScopeEnum scope;
    private boolean fullTrust;

    public void setAssemblyType(String assemblyType) {
        this.assemblyType = assemblyType;
    }

    public void setAssemblyPath(String assemblyPath) {
        this.assemblyPath = assemblyPath;
    }

    public void setScope(ScopeEnum scope) {
        this.scope = scope;
    }

    public void setFullTrust(boolean fullTrust) {
        this.fullTrust = fullTrust;
    }

    /**
     * Starts the jni4net bridge once, from the folder that the dotnet.bridge system property names
     * (default: the working directory), and registers the routing assembly found there.
     */
    public void initialise() throws InitialisationException {
        // Locks the class rather than the instance because the flag is static and several configs
        // may initialise at the same time.
        synchronized (DotNetConnector.class) {
            if (bridgeStarted) {
                return;
            }
            try {
                // The dotnet.bridge property, when set, takes precedence over user.dir. The
                // routing assembly must sit in the same folder.
                File folder = new File(System.getProperty("dotnet.bridge", System.getProperty("user.dir")));
                Bridge.init(folder);
                Bridge.LoadAndRegisterAssemblyFrom(new File(folder, "Org.Mule.Api.Routing.j4n.dll"));
                // Set only after both calls succeed, so a failed start is tried again by the next
                // initialise.
                bridgeStarted = true;
            } catch (Throwable e) {
                throw new InitialisationException(e, this);
            }
        }
    }

    /**
     * Calls methodName on the configured type with the event's message and returns the payload of
     * the message that comes back.
     */
    public Object execute(MuleEvent event, String methodName) {
        ProcessRequest request = new ProcessRequest();
        request.setAssemblyName(assemblyType);
        request.setAssemblyPath(assemblyPath);
        request.setMethodName(methodName);
        request.setMessage(event.getMessage());
        request.setFullTrust(fullTrust);
        // A scope that was never set counts as Transient.
        request.setIsSingleton(scope == ScopeEnum.Singleton);
        return new Router().Process(request).getPayload();
    }
}
