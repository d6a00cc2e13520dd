package dotnet.proxy;

import org.mule.api.MuleEvent;
import org.mule.api.routing.ProcessRequest;
import org.mule.api.routing.Router;

/**
 * Calls a method of a .NET type through the router on the .NET side. The type, the assembly it
 * comes from, its scope and its trust level are set by the config element.
 */
public class DotNetConnector {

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
        request.setIsSingleton(scope == ScopeEnum.Singleton);
        return new Router().Process(request).getPayload();
    }
}
