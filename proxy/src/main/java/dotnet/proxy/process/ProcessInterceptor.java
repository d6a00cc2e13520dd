/*
 * Contract for wrapping a callback's run against a given object, in two forms: one with a message
 * processor and event, and one with a filter and message.
 */
package dotnet.proxy.process;

import org.mule.api.MuleEvent;
import org.mule.api.MuleMessage;
import org.mule.api.processor.MessageProcessor;
import org.mule.api.routing.filter.Filter;

public interface ProcessInterceptor<T, O> {
    public T execute(ProcessCallback<T, O> process, O object, MessageProcessor messageProcessor, MuleEvent event) throws Exception;

    public T execute(ProcessCallback<T, O> process, O object, Filter listener, MuleMessage message) throws Exception;
}
