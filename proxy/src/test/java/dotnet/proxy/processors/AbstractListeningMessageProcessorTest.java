/*
 * Checks the listening processor's entry points against a started Mule context. Calling process
 * with a payload should return the payload of the event the listener answers with, or null when
 * the listener answers null. Calling process with properties should put them on the message as
 * inbound properties. Calling processEvent should hand the given event to the listener and return
 * what the listener returns.
 */
package dotnet.proxy.processors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mule.DefaultMuleEvent;
import org.mule.DefaultMuleMessage;
import org.mule.MessageExchangePattern;
import org.mule.api.MuleContext;
import org.mule.api.MuleEvent;
import org.mule.construct.Flow;
import org.mule.context.DefaultMuleContextFactory;

public class AbstractListeningMessageProcessorTest {

    private MuleContext muleContext;
    private AbstractListeningMessageProcessor<Object> source;
    private MuleEvent received;

    @Before
    public void startMule() throws Exception {
        muleContext = new DefaultMuleContextFactory().createMuleContext();
        muleContext.start();
        // A message source of the module would extend the processor the same way.
        source = new AbstractListeningMessageProcessor<Object>() {
        };
        source.setMuleContext(muleContext);
        source.setFlowConstruct(new Flow("source", muleContext));
    }

    @After
    public void stopMule() {
        // Each test disposes its own context, so the next test starts from a fresh one.
        muleContext.dispose();
    }

    @Test
    public void processReturnsTheListenersPayloadOrNull() throws Exception {
        // The listener records the event it gets and answers with a new event whose payload has
        // "!" appended, so "hello" should come back as "hello!".
        source.setListener(event -> {
            received = event;
            return new DefaultMuleEvent(new DefaultMuleMessage(event.getMessage().getPayload() + "!", muleContext), event);
        });
        assertEquals("hello!", source.process("hello"));
        assertEquals("hello", received.getMessage().getPayload());

        // A listener that answers null should make process return null rather than fail.
        source.setListener(event -> null);
        assertNull(source.process("hello"));
    }

    @Test
    public void processHandsThePropertiesOn() throws Exception {
        // The assignment both records the event and returns it as the listener's answer.
        source.setListener(event -> received = event);
        source.process("hello", Collections.<String, Object>singletonMap("origin", "test"));
        // The map entry origin→test passed to process should arrive on the message as an inbound
        // property.
        assertEquals("test", received.getMessage().getInboundProperty("origin"));
    }

    @Test
    public void processEventPassesTheEventThrough() throws Exception {
        source.setListener(event -> received = event);
        MuleEvent event = new DefaultMuleEvent(new DefaultMuleMessage("hello", muleContext), MessageExchangePattern.ONE_WAY, new Flow("flow", muleContext));
        // assertSame checks identity: the very event given should reach the listener, and the
        // listener's answer, which is that same event, should be returned.
        assertSame(event, source.processEvent(event));
        assertSame(event, received);
    }
}
