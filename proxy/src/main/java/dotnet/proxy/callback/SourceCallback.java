package dotnet.proxy.callback;

import java.util.Map;

import org.mule.api.MuleEvent;
import org.mule.api.MuleException;

/**
 * Interface passed into message processors that consume data from an external
 * source. It is used by the external source to request work from Mule.
 * 
 * @see org.mule.api.processor.MessageProcessor
 */
public interface SourceCallback {
    /**
     * Process a new message.
     * 
     * @return The response from the flow used to process the message
     * @throws Exception
     */
    public Object process() throws Exception;

    /**
     * Process a new message.
     * 
     * @param message New message to be processed passed via the data source
     * @return The response from the flow used to process the message
     * @throws Exception
     */
    public Object process(Object message) throws Exception;

    /**
     * Process a new message.
     * 
     * @param message New message to be processed passed via the data source
     * @param properties flow processing meta properties
     * @return The response from the flow used to process the message
     * @throws Exception
     */
    public Object process(Object message, Map<String, Object> properties) throws Exception;
    
    /**
     * Transparently pass through a MuleEvent to the list of message
     * processors.
     * 
     * @param event to transparently pass through to the message processor
     */
    public MuleEvent processEvent(MuleEvent event) throws MuleException;
}
