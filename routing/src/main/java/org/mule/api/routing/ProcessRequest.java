/*
 * Exposes the properties of a CLR object to Java: three strings, a MuleMessage and three booleans,
 * each read and written through a native jni4net call. The values live on the CLR side, and this
 * Java class holds only the handle. Router.Process takes an instance of this class as its
 * argument.
 */
package org.mule.api.routing;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import org.mule.api.MuleMessage;

/**
 * Java proxy for the CLR ProcessRequest type.
 */
@ClrType
public class ProcessRequest extends system.Object {
    /**
     * Wraps a CLR object that already exists, identified by the handle, without creating a new
     * instance.
     */
    protected ProcessRequest(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public ProcessRequest() {
        // Begins with no environment and a zero handle. The native constructor on the next line
        // then creates the CLR instance and binds it to this proxy.
        super(null, 0);
        __ctorProcessRequest0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorProcessRequest0(IClrProxy thiz);

    /**
     * The ClrMethod strings are JNI-style signatures. For example, "()V" takes no arguments and
     * returns void, Z is boolean, and LSystem/String; maps the CLR string to a Java String.
     */
    @ClrMethod("()LSystem/String;")
    public native String getAssemblyName();

    @ClrMethod("(LSystem/String;)V")
    public native void setAssemblyName(String __arg0);

    @ClrMethod("()LSystem/String;")
    public native String getAssemblyPath();

    @ClrMethod("(LSystem/String;)V")
    public native void setAssemblyPath(String __arg0);

    @ClrMethod("()LSystem/String;")
    public native String getMethodName();

    @ClrMethod("(LSystem/String;)V")
    public native void setMethodName(String __arg0);

    @ClrMethod("()Lorg/mule/api/MuleMessage;")
    public native MuleMessage getMessage();

    @ClrMethod("(Lorg/mule/api/MuleMessage;)V")
    public native void setMessage(MuleMessage __arg0);

    @ClrMethod("()Z")
    public native boolean getLog();

    @ClrMethod("(Z)V")
    public native void setLog(boolean __arg0);

    @ClrMethod("()Z")
    public native boolean getFullTrust();

    @ClrMethod("(Z)V")
    public native void setFullTrust(boolean __arg0);

    @ClrMethod("()Z")
    public native boolean getIsSingleton();

    @ClrMethod("(Z)V")
    public native void setIsSingleton(boolean __arg0);

    // Type Information

    private static system.Type staticType;

    public static system.Type typeof() {
        return staticType;
    }

    /**
     * Saves the CLR type reference for typeof, which returns null until this has run.
     */
    private static void InitJNI(INJEnv __env, system.Type typeRef) {
        staticType = typeRef;
    }
}
