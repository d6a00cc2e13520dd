/*
 * Stand-in for the .NET router, which does not run here. The stand-in for jni4net's native bridge
 * (src/main/c/bridge.c) hands the natives of ProcessRequest and Router to this class. A Java
 * class stands for the .NET type: AssemblyName names it, AssemblyPath the jar or folder it comes
 * from (else the classpath). FullTrust and Log change nothing here.
 */
package org.mule.api.routing;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.beanutils.MethodUtils;
import org.mule.api.MuleMessage;

final class RouterStandIn {

    private static final AtomicLong lastHandle = new AtomicLong();
    /** A request's values, under the handle that its proxy holds until jni4net disposes it. */
    private static final Map<Long, Map<String, Object>> requests = new ConcurrentHashMap<Long, Map<String, Object>>();
    private static final Map<String, ClassLoader> assemblies = new ConcurrentHashMap<String, ClassLoader>();
    private static final Map<Class<?>, Object> singletons = new HashMap<Class<?>, Object>();

    static void create(system.Object request) {
        long handle = lastHandle.incrementAndGet();
        requests.put(handle, new ConcurrentHashMap<String, Object>());
        request.initProxy(handle);
    }

    static void dispose(long handle) {
        requests.remove(handle);
    }

    static Object get(system.Object request, String name) {
        return requests.get(request.getClrHandle()).get(name);
    }

    static void set(system.Object request, String name, Object value) {
        if (value == null) {
            requests.get(request.getClrHandle()).remove(name);
        } else {
            requests.get(request.getClrHandle()).put(name, value);
        }
    }

    static boolean getFlag(system.Object request, String name) {
        return Boolean.TRUE.equals(get(request, name));
    }

    static void setFlag(system.Object request, String name, boolean value) {
        set(request, name, value);
    }

    /**
     * Calls the type's public method MethodName with the message's payload, sets the result as the
     * payload and returns the message.
     */
    static MuleMessage process(system.Object request) throws Throwable {
        MuleMessage message = (MuleMessage) get(request, "Message");
        Class<?> type = Class.forName((String) get(request, "AssemblyName"), true, assembly((String) get(request, "AssemblyPath")));
        Object payload = message.getPayload();
        Method method = MethodUtils.getMatchingAccessibleMethod(type, (String) get(request, "MethodName"), new Class<?>[] {payload.getClass()});
        if (method == null) {
            throw new NoSuchMethodException(type.getName() + " has no public method " + get(request, "MethodName") + "(" + payload.getClass().getName() + ")");
        }
        Object target = null;
        if (!Modifier.isStatic(method.getModifiers())) {
            target = getFlag(request, "IsSingleton") ? singleton(type) : type.newInstance();
        }
        try {
            message.setPayload(method.invoke(target, payload));
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return message;
    }

    private static ClassLoader assembly(String path) throws Exception {
        if (path == null) {
            return RouterStandIn.class.getClassLoader();
        }
        ClassLoader loader = assemblies.get(path);
        if (loader == null) {
            loader = new URLClassLoader(new URL[] {new File(path).toURI().toURL()}, RouterStandIn.class.getClassLoader());
            assemblies.put(path, loader);
        }
        return loader;
    }

    private static synchronized Object singleton(Class<?> type) throws Exception {
        Object instance = singletons.get(type);
        if (instance == null) {
            instance = type.newInstance();
            singletons.put(type, instance);
        }
        return instance;
    }
}
