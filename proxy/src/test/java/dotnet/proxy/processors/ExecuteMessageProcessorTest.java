/*
 * Builds a started Mule context from dotnet-config.xml and sends messages through its flows, using
 * Tally's call counter to observe instances. The tests check several behaviours: how scope keeps
 * or replaces the instance, and that a method-name expression picks the method for each message.
 * They also check that a missing method fails with a MessagingException that carries the event.
 * Finally, they check that a config with an unknown scope cannot be brought up.
 */
package dotnet.proxy.processors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mule.DefaultMuleEvent;
import org.mule.DefaultMuleMessage;
import org.mule.MessageExchangePattern;
import org.mule.api.MessagingException;
import org.mule.api.MuleContext;
import org.mule.api.MuleEvent;
import org.mule.config.spring.SpringXmlConfigurationBuilder;
import org.mule.construct.Flow;
import org.mule.context.DefaultMuleContextFactory;

/**
 * dotnet:config and dotnet:execute in flows of a started Mule context, on the stand-in for the
 * .NET side, with dotnet.proxy.Tally standing for the .NET type.
 */
public class ExecuteMessageProcessorTest {

    private MuleContext muleContext;

    @Before
    public void startMule() throws Exception {
        muleContext = new DefaultMuleContextFactory().createMuleContext(new SpringXmlConfigurationBuilder("dotnet-config.xml"));
        muleContext.start();
    }

    @After
    public void stopMule() {
        muleContext.dispose();
    }

    private MuleEvent event(Flow flow, String payload, String method) {
        // The five-argument message constructor takes inbound properties second, so "method"
        // becomes an inbound property that the expression flow can read per message.
        DefaultMuleMessage message = new DefaultMuleMessage(payload, Collections.<String, Object>singletonMap("method", method), null, null, muleContext);
        // REQUEST_RESPONSE makes flow.process return the result event, whose payload send reads.
        return new DefaultMuleEvent(message, MessageExchangePattern.REQUEST_RESPONSE, flow);
    }

    private Object send(String flowName, String payload, String method) throws Exception {
        Flow flow = (Flow) muleContext.getRegistry().lookupFlowConstruct(flowName);
        return flow.process(event(flow, payload, method)).getMessage().getPayload();
    }

    @Test
    public void singletonKeepsItsInstanceAndTransientDoesNot() throws Exception {
        // A singleton flow keeps one Tally, so its counter goes from 1 to 2 across the two calls.
        assertEquals("a 1", send("singleton", "a", null));
        assertEquals("b 2", send("singleton", "b", null));
        // A transient flow makes a new Tally per call, so each count is 1.
        assertEquals("a 1", send("transient", "a", null));
        assertEquals("b 1", send("transient", "b", null));
    }

    @Test
    public void methodNameExpressionPicksTheMethodPerMessage() throws Exception {
        // The same flow calls shout for "shout" (hi→HI) and count for "count" (hi→"hi 1").
        assertEquals("HI", send("expression", "hi", "shout"));
        assertEquals("hi 1", send("expression", "hi", "count"));
    }

    @Test
    public void missingMethodFailsWithTheEvent() throws Exception {
        Flow flow = (Flow) muleContext.getRegistry().lookupFlowConstruct("expression");
        // "absent" names no public method of Tally that accepts a String.
        MuleEvent event = event(flow, "hi", "absent");
        try {
            ((ExecuteMessageProcessor) flow.getMessageProcessors().get(0)).process(event);
            fail("a method that the type lacks was called");
        } catch (MessagingException e) {
            // The exception must carry the exact event passed in, and its cause must be the
            // NoSuchMethodException raised when no matching method is found.
            assertSame(event, e.getEvent());
            assertTrue(e.getCause() instanceof NoSuchMethodException);
        }
    }

    @Test
    public void unknownScopeIsRefusedAtStart() {
        try {
            // Either building or starting the context may throw; any exception passes, and only
            // reaching fail is a failure.
            new DefaultMuleContextFactory().createMuleContext(new SpringXmlConfigurationBuilder("bogus-config.xml")).start();
            fail("scope Bogus was accepted");
        } catch (Exception expected) {
        }
    }
}
