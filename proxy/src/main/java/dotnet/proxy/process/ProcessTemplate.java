/*
 * Like the interceptor but with no object argument, so the template itself must supply the object
 * the callback runs against, for either an event or a filtered message.
 */
package dotnet.proxy.process;

import org.mule.api.MuleEvent;
import org.mule.api.MuleMessage;
import org.mule.api.processor.MessageProcessor;
import org.mule.api.routing.filter.Filter;

public interface ProcessTemplate<T, O> {
    public T execute(ProcessCallback<T, O> process, MessageProcessor messageProcessor, MuleEvent event) throws Exception;

    public T execute(ProcessCallback<T, O> process, Filter listener, MuleMessage message) throws Exception;
   
}
