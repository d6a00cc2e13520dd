/*
 * Part of the example app: Mule 3.3's stdio receiver goes on polling the console once its input
 * has ended. This one reads the console the same way and, at the end of input, stops Mule.
 */
package dotnet.proxy.example;

import java.io.FilterInputStream;
import java.io.IOException;

import org.mule.api.MuleContext;
import org.mule.api.construct.FlowConstruct;
import org.mule.api.endpoint.InboundEndpoint;
import org.mule.api.lifecycle.CreateException;
import org.mule.api.transport.Connector;
import org.mule.transport.stdio.StdioMessageReceiver;

public class ConsoleReceiver extends StdioMessageReceiver {

    public ConsoleReceiver(Connector connector, FlowConstruct flowConstruct, InboundEndpoint endpoint,
            long checkFrequency) throws CreateException {
        super(connector, flowConstruct, endpoint, checkFrequency);
        // Only read(byte[]) watches for the end of input; reads through the other read overloads
        // pass straight through without stopping Mule.
        setInputStream(new FilterInputStream(getInputStream()) {
            @Override
            public int read(byte[] buffer) throws IOException {
                int read = super.read(buffer);
                // A negative count marks the end of input. The count is still returned, so the
                // receiver sees the end as well.
                if (read < 0) {
                    stopMule(getConnector().getMuleContext());
                }
                return read;
            }
        });
    }

    /**
     * Disposes the context, which lets the messages under way finish, then halts the JVM: the
     * shutdown hook of Mule 3.3's MuleServer calls System.exit, which blocks inside a hook.
     */
    private static void stopMule(final MuleContext muleContext) {
        // Reads that keep hitting the end while disposal is already under way start no second
        // shutdown thread.
        if (muleContext.isDisposing() || muleContext.isDisposed()) {
            return;
        }
        // The read returns at once, while disposal and the halt run on a thread of their own.
        new Thread() {
            @Override
            public void run() {
                muleContext.dispose();
                // halt skips the shutdown hooks, so the exit cannot block inside MuleServer's
                // hook.
                Runtime.getRuntime().halt(0);
            }
        }.start();
    }
}
