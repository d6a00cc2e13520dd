package dotnet.proxy.processors;

import dotnet.proxy.DotNetConnector;
import dotnet.proxy.adapters.DotNetConnectorLicenseChecker;
import dotnet.proxy.process.ProcessAdapter;
import dotnet.proxy.process.ProcessCallback;
import dotnet.proxy.process.ProcessTemplate;

import java.util.List;

import org.mule.api.MessagingException;
import org.mule.api.MuleContext;
import org.mule.api.MuleEvent;
import org.mule.api.MuleException;
import org.mule.api.construct.FlowConstruct;
import org.mule.api.lifecycle.Disposable;
import org.mule.api.lifecycle.Initialisable;
import org.mule.api.lifecycle.InitialisationException;
import org.mule.api.lifecycle.Startable;
import org.mule.api.lifecycle.Stoppable;
import org.mule.api.processor.MessageProcessor;
import org.mule.config.i18n.CoreMessages;

/**
 * Runs the execute operation. It evaluates methodName against each event, calls
 * DotNetConnector.execute through the module's process template, and writes the result into the
 * payload.
 */
@SuppressWarnings("unused")
public class ExecuteMessageProcessor extends AbstractMessageProcessor<Object>
                                      implements Disposable, Initialisable, Startable, Stoppable,
                                          MessageProcessor {
    
    protected Object event;
    protected org.mule.api.MuleEvent _eventType;
    protected Object methodName;
    /**
     * Read by reflection only for its declared type, String, which tells evaluateAndTransform what
     * to convert methodName into. Renaming or retyping this field makes every process call fail.
     */
    protected String _methodNameType;

    public ExecuteMessageProcessor() {
    }

    /**
     * Driver for Mule Initialisable, this method is automatically called by Mule.
     * 
     * @throws InitialisationException supposed to be thrown
     */
    public void initialise() throws InitialisationException {
    }

    /**
     * Driver for Mule Startable, this method is automatically called by Mule.
     * 
     * @throws MuleException supposed to be thrown
     */
    public void start() throws MuleException {
    }

    /**
     * Driver for Mule Stoppable, this method is automatically called by Mule.
     * 
     * @throws org.mule.api.MuleException supposed to be thrown
     */
    public void stop() throws MuleException {
    }

    /**
     * Driver for Mule Disposable, this method is automatically called by Mule.
     */
    public void dispose() {
    }
    
    @Override
    public void setMuleContext(
            MuleContext context) {
        super.setMuleContext(context);
    }

    @Override
    public void setFlowConstruct(
            FlowConstruct flowConstruct) {
        super.setFlowConstruct(flowConstruct);
    }
    /**
     * 
     * Set event
     *
     * @param value Value to set
     */
    public void setEvent(
            Object value) {
        this.event = value;
    }
    
    /**
     * 
     * Set methodName
     *
     * @param value Value to set
     */
    public void setMethodName(
            Object value) {
        this.methodName = value;
    }

    /**
     * Processes execute method invocation
     * 
     * @param event MuleEvent to be used in the operation
     * @return the passed event, with the invocation result as its payload
     */
    public MuleEvent process(
            final org.mule.api.MuleEvent event)
        throws MuleException {
        
        Object moduleObject = null;
        try {
            /*
             * GET OR CREATE AN INSTANCE FROM THE STRATEGY
             */
            moduleObject = findOrCreate(DotNetConnectorLicenseChecker.class, false, event);
            
            // Evaluated once per event, so the method name can differ from message to message.
            final String _transformedMethodName = (String) evaluateAndTransform(getMuleContext(), event, ExecuteMessageProcessor.class.getDeclaredField("_methodNameType").getGenericType(), null, methodName);
            
            // The config instance must implement ProcessAdapter. Otherwise the ClassCastException
            // is caught below and surfaces as a MessagingException.
            ProcessTemplate<Object, Object> template = ((ProcessAdapter<Object>) moduleObject).getProcessTemplate();
           
            Object resultPayload = template.execute(new ProcessCallback<Object, Object>() {
                
                public List<Class> getManagedExceptions() {
                    return null;
                }

                
                public boolean isProtected() {
                    return false;
                }

                
                public Object process(Object object)
                    throws Exception {
                    
                    // The template supplies this object, and the cast assumes it is a
                    // DotNetConnector.
                    return ((DotNetConnector) object).execute(event, _transformedMethodName);
                }
                
            }, this, event);

            /*
             * OVERWRITE THE MESSAGE WITH A NEW MESSAGE CONTAINING THE CURRENT
             * RESULT IN THE PAYLOAD
             */
            overwritePayload(event, resultPayload);
            
            /*
             * RETURNS THE ORIGINAL EVENT, NOW CONTAINING THE MODIFIED MESSAGE
             */
            return event;
        } catch (MessagingException messagingException) {
            // Attaches the current event so the failure reports where it happened; the exception
            // is otherwise rethrown unchanged.
            messagingException.setProcessedEvent(event);
            throw messagingException;
        } catch (Exception e) {
            // Any other failure, including reflection, cast or evaluation errors, is wrapped as a
            // failed invocation of execute carrying this event.
            throw new MessagingException(CoreMessages.failedToInvoke("execute"), event, e);
        }
        
    }
    

}
