/*
 * The listener given to setListener is the one downstream processor that every process variant
 * hands its event to. It must be set before any call, or each call fails with a
 * NullPointerException. The two value-taking variants wrap the value in a new one-way event bound
 * to this processor's context and flow. The no-argument variant reuses the current request event,
 * and processEvent forwards an event unchanged. Each value variant returns the response payload,
 * or null when there is no response event or message.
 */
package dotnet.proxy.processors;

import dotnet.proxy.callback.SourceCallback;

import java.util.Map;

import org.mule.DefaultMuleEvent;
import org.mule.DefaultMuleMessage;
import org.mule.MessageExchangePattern;
import org.mule.RequestContext;
import org.mule.api.MuleEvent;
import org.mule.api.MuleException;
import org.mule.api.MuleMessage;
import org.mule.api.processor.MessageProcessor;

/**
 * Turns values from an external source into events for the listener, through this project's
 * SourceCallback.
 */
public abstract class AbstractListeningMessageProcessor<O> extends AbstractMessageProcessor<O> implements SourceCallback {

    /**
     * This field is set under the name listener but read back through getMessageProcessor.
     */
    private MessageProcessor messageProcessor;

    public MessageProcessor getMessageProcessor() {
        return messageProcessor;
    }

    public void setListener(MessageProcessor listener) {
        this.messageProcessor = listener;
    }

    @Override
    public Object process(Object message) throws Exception {
        
        MuleMessage muleMessage = new DefaultMuleMessage(message, getMuleContext());
        MuleEvent muleEvent = new DefaultMuleEvent(muleMessage, MessageExchangePattern.ONE_WAY, getFlowConstruct());

        try {
            MuleEvent responseEvent = messageProcessor.process(muleEvent);
            return responseEvent == null || responseEvent.getMessage() == null ? null : responseEvent.getMessage().getPayload();
        }    
        catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object process(Object message, Map<String, Object> properties) throws Exception {
        
        // Works like the one-argument variant, except that the given properties are also passed
        // into the new message.
        MuleMessage muleMessage = new DefaultMuleMessage(message, properties, null, null, getMuleContext());
        MuleEvent muleEvent = new DefaultMuleEvent(muleMessage, MessageExchangePattern.ONE_WAY, getFlowConstruct());

        try {
            MuleEvent responseEvent = messageProcessor.process(muleEvent);
            return responseEvent == null || responseEvent.getMessage() == null ? null : responseEvent.getMessage().getPayload();
        }    
        catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object process() throws Exception {
        
        try {
            // Reuses the current event from RequestContext instead of building a new one from a
            // value.
            MuleEvent responseEvent = messageProcessor.process(RequestContext.getEvent());
            return responseEvent == null || responseEvent.getMessage() == null ? null : responseEvent.getMessage().getPayload();
        }    
        catch (Exception e) {
            throw e;
        }
    }

    @Override
    public MuleEvent processEvent(MuleEvent event) throws MuleException {
        return messageProcessor.process(event);
    }
}
