/*
 * Lets the connector act as its own ProcessAdapter, so that generated processors can run their
 * callbacks through it. The template that getProcessTemplate returns ignores the message
 * processor, filter, event and message it is handed, and runs each callback directly on this
 * connector.
 */
package dotnet.proxy.adapters;

import dotnet.proxy.DotNetConnector;
import dotnet.proxy.process.ProcessAdapter;
import dotnet.proxy.process.ProcessCallback;
import dotnet.proxy.process.ProcessTemplate;

import org.mule.api.MuleEvent;
import org.mule.api.MuleMessage;
import org.mule.api.processor.MessageProcessor;
import org.mule.api.routing.filter.Filter;

/**
 * The bean that a config element creates: the connector, with a template that runs each callback
 * on the connector itself.
 */
public class DotNetConnectorLicenseChecker extends DotNetConnector implements ProcessAdapter<DotNetConnector> {

    public <T> ProcessTemplate<T, DotNetConnector> getProcessTemplate() {
        // The anonymous template captures this instance, so every template returned, whatever T
        // is, acts on the same connector and its type, path, scope and trust settings.
        final DotNetConnector connector = this;
        return new ProcessTemplate<T, DotNetConnector>() {

            public T execute(ProcessCallback<T, DotNetConnector> process, MessageProcessor messageProcessor, MuleEvent event) throws Exception {
                return process.process(connector);
            }

            public T execute(ProcessCallback<T, DotNetConnector> process, Filter listener, MuleMessage message) throws Exception {
                return process.process(connector);
            }
        };
    }
}
