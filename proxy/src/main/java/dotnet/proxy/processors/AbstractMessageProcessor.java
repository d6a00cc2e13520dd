package dotnet.proxy.processors;

import java.lang.reflect.Type;

import org.mule.api.MuleContext;
import org.mule.api.MuleEvent;
import org.mule.api.construct.FlowConstruct;
import org.mule.api.construct.FlowConstructAware;
import org.mule.api.context.MuleContextAware;
import org.mule.api.expression.ExpressionManager;
import org.mule.api.registry.RegistrationException;
import org.mule.config.i18n.MessageFactory;
import org.mule.transformer.types.DataTypeFactory;
import org.mule.transport.NullPayload;

/**
 * Base of the module's message processors: finds the module object that a processor works on,
 * evaluates its arguments against the event and writes results into the message.
 */
public abstract class AbstractMessageProcessor<O> implements MuleContextAware, FlowConstructAware {

    private MuleContext muleContext;
    private FlowConstruct flowConstruct;
    /**
     * The name that config-ref gives, or the module object itself.
     */
    private Object moduleObject;

    public MuleContext getMuleContext() {
        return muleContext;
    }

    public void setMuleContext(MuleContext context) {
        this.muleContext = context;
    }

    public FlowConstruct getFlowConstruct() {
        return flowConstruct;
    }

    public void setFlowConstruct(FlowConstruct flowConstruct) {
        this.flowConstruct = flowConstruct;
    }

    public void setModuleObject(Object moduleObject) {
        this.moduleObject = moduleObject;
    }

    /**
     * Returns the config that config-ref names, else the one of the given class in Mule's
     * registry, created and registered there only when shouldAutoCreate is set.
     */
    protected O findOrCreate(Class<? extends O> moduleClass, boolean shouldAutoCreate, MuleEvent event) throws Exception {
        // The order is: the config-ref name, then a lookup by class, then auto-creation.
        Object found = moduleObject;
        if (found instanceof String) {
            found = muleContext.getRegistry().lookupObject((String) found);
            if (found == null) {
                // A name that resolves to nothing fails here and does not fall back to the lookup
                // by class.
                throw new RegistrationException(MessageFactory.createStaticMessage("No config named " + moduleObject + " is defined"));
            }
        }
        if (found == null) {
            found = muleContext.getRegistry().lookupObject(moduleClass);
        }
        if (found == null && shouldAutoCreate) {
            // The class needs a public no-argument constructor. Registering the new instance under
            // the class name lets the next call find it by type.
            found = moduleClass.newInstance();
            muleContext.getRegistry().registerObject(moduleClass.getName(), found);
        }
        if (found == null) {
            throw new RegistrationException(MessageFactory.createStaticMessage("No config of type " + moduleClass.getName() + " is defined; declare one and name it in config-ref"));
        }
        // Throws ClassCastException when the object found under the name is of another type.
        return moduleClass.cast(found);
    }

    /**
     * Resolves a String source against the event with Mule's expression manager (plain text stays
     * as it is), then converts the value to the expected type with a transformer from the registry.
     */
    protected Object evaluateAndTransform(MuleContext muleContext, MuleEvent event, Type expectedType, String expectedMimeType, Object source) throws Exception {
        Object value = source;
        if (value instanceof String) {
            ExpressionManager expressionManager = muleContext.getExpressionManager();
            // Only expressions are evaluated, so a plain method name such as "count" passes
            // through unchanged.
            if (expressionManager.isExpression((String) value)) {
                value = expressionManager.evaluate((String) value, event);
            }
        }
        // A null value, a non-Class target (for example a parameterized type) or a value already
        // of the target type is returned unchanged. A String method name against String.class
        // therefore needs no transformer.
        if (value == null || !(expectedType instanceof Class) || ((Class<?>) expectedType).isInstance(value)) {
            return value;
        }
        return muleContext.getRegistry().lookupTransformer(DataTypeFactory.create(value.getClass()), DataTypeFactory.create((Class<?>) expectedType, expectedMimeType)).transform(value);
    }

    /**
     * The value becomes the payload of the event's message; null becomes NullPayload.
     */
    protected void overwritePayload(MuleEvent event, Object value) {
        // NullPayload keeps the payload from ever being null.
        event.getMessage().setPayload(value == null ? NullPayload.getInstance() : value);
    }
}
