/*
 * Bridges one CLR call: Process passes a ProcessRequest to the CLR side and returns the
 * MuleMessage it produces. Create a Router, fill a ProcessRequest through its setters, then call
 * Process.
 */
package org.mule.api.routing;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import org.mule.api.MuleMessage;

/**
 * Java proxy for the CLR Router type.
 */
@ClrType
public class Router extends system.Object {
    protected Router(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public Router() {
        super(null, 0);
        __ctorRouter0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorRouter0(IClrProxy thiz);

    /**
     * Native call. The CLR object behind the request is what gets passed, so it carries whatever
     * values the setters stored there.
     */
    @ClrMethod("(LOrg/Mule/Api/Routing/ProcessRequest;)Lorg/mule/api/MuleMessage;")
    public native MuleMessage Process(ProcessRequest request);

    // Type Information

    private static system.Type staticType;

    public static system.Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, system.Type typeRef) {
        staticType = typeRef;
    }
}
