/*
 * Maps the MuleMessage interface onto an object in the .NET runtime through jni4net. Every method
 * declared here is native and carries an @ClrMethod JVM type descriptor, so no call runs Java code
 * of its own; each is carried across the bridge. The bridge builds instances through the protected
 * constructor, passing its environment and a handle that system.Object keeps. All later calls
 * reach the CLR object through that handle. The class has no fields, and because it is
 * package-private, outside code sees only the MuleMessage interface.
 */
package org.mule.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrProxy
/*package*/ class __MuleMessage
       extends system.Object
       implements org.mule.api.MuleMessage {
	/**
	 * Does nothing but hand the environment and handle to system.Object; __handle identifies the
	 * CLR object that every native method below acts on.
	 */
	protected __MuleMessage(INJEnv __env, long __handle) {
		super(__env, __handle);
	}

	/**
	 * Descriptor order follows parameter order: String key, Object value, then the scope written
	 * as java/lang/Object, with V meaning a void return.
	 */
	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;Ljava/lang/Object;)V")
	public native void setProperty(String key, Object value, org.mule.api.transport.PropertyScope scope);

	/**
	 * Has the same name as the overload above, but the descriptor lists one parameter fewer, so
	 * the two bind separately.
	 */
	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)V")
	public native void setProperty(String key, Object value);

	@Override
	@ClrMethod("(Ljava/lang/String;)Ljava/lang/Object;")
	public native Object getProperty(String property);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)Ljava/lang/Object;")
	public native Object getProperty(String property, Object defaultReturnValue);

	/**
	 * Its descriptor is the same string as the getProperty(String, Object) overload just above,
	 * because the scope is written as java/lang/Object; in Java the two are told apart only by
	 * their declared parameter types.
	 */
	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)Ljava/lang/Object;")
	public native Object getProperty(String propertyName, org.mule.api.transport.PropertyScope scope);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;")
	public native Object getProperty(String propertyName, org.mule.api.transport.PropertyScope scope, Object defaultReturnValue);

	@Override
	@ClrMethod("()Ljava/lang/String;")
	public native String getEncoding();

	/**
	 * Z is the JVM boolean, so both the default and the result pass as primitives, with no Boolean
	 * boxing on the Java side.
	 */
	@Override
	@ClrMethod("(Ljava/lang/String;Z)Z")
	public native boolean getBooleanProperty(String propertyName, boolean defaultReturnValue);

	/**
	 * The descriptor ()V takes no arguments and returns nothing; any effect happens on the CLR
	 * object behind the handle.
	 */
	@Override
	@ClrMethod("()V")
	public native void release();

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)V")
	public native void setOutboundProperty(String key, Object value);

	/**
	 * Returns a raw Set, so the element type is not fixed on the Java side and callers must cast
	 * each element.
	 */
	@Override
	@ClrMethod("()Ljava/util/Set;")
	public native Set getOutboundPropertyNames();

	/**
	 * D is double: (Ljava/lang/String;D)D takes a name and a double default and returns a double.
	 */
	@Override
	@ClrMethod("(Ljava/lang/String;D)D")
	public native double getDoubleProperty(String property, double defaultReturnValue);

	@Override
	@ClrMethod("(Ljava/lang/String;I)V")
	public native void setIntProperty(String property, int value);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/String;)V")
	public native void setStringProperty(String property, String value);

	@Override
	@ClrMethod("()Ljava/lang/String;")
	public native String getCorrelationId();

	@Override
	@ClrMethod("()Ljava/lang/String;")
	public native String getMessageRootId();

	@Override
	@ClrMethod("(Ljava/lang/String;)Ljava/lang/Object;")
	public native Object getInboundProperty(String property);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)Ljava/lang/Object;")
	public native Object getInboundProperty(String property, Object defaultReturnValue);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)Ljava/lang/Object;")
	public native Object findPropertyInAnyScope(String propertyName, Object defaultReturnValue);

	@Override
	@ClrMethod("()Ljava/util/Set;")
	public native Set getInboundPropertyNames();

	/**
	 * The argument is described as org/mule/api/MuleMessage, so any implementation of the
	 * interface, including another proxy of this class, can be passed.
	 */
	@Override
	@ClrMethod("(Lorg/mule/api/MuleMessage;)V")
	public native void propagateRootId(org.mule.api.MuleMessage message);

	@Override
	@ClrMethod("(Ljava/lang/String;I)I")
	public native int getIntProperty(String property, int defaultReturnValue);

	/**
	 * J is the JVM long, which takes two slots in a JVM signature but is still written as one
	 * letter in the descriptor.
	 */
	@Override
	@ClrMethod("(Ljava/lang/String;J)V")
	public native void setLongProperty(String property, long value);

	@Override
	@ClrMethod("(Ljava/lang/String;D)V")
	public native void setDoubleProperty(String property, double value);

	@Override
	@ClrMethod("(Ljava/lang/String;)V")
	public native void setCorrelationId(String correlationId);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)Ljava/lang/Object;")
	public native Object removeProperty(String key, org.mule.api.transport.PropertyScope scope);

	@Override
	@ClrMethod("(Ljava/lang/String;)Ljava/lang/Object;")
	public native Object removeProperty(String key);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)V")
	public native void setInvocationProperty(String key, Object value);

	@Override
	@ClrMethod("(Ljava/lang/Object;)Ljava/util/Set;")
	public native Set getPropertyNames(org.mule.api.transport.PropertyScope scope);

	@Override
	@ClrMethod("()Ljava/util/Set;")
	public native Set getPropertyNames();

	@Override
	@ClrMethod("(Ljava/lang/String;)V")
	public native void setMessageRootId(String messageRootId);

	@Override
	@ClrMethod("()Ljava/util/Set;")
	public native Set getInvocationPropertyNames();

	@Override
	@ClrMethod("(Ljava/lang/String;)Ljava/lang/Object;")
	public native Object getInvocationProperty(String property);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)Ljava/lang/Object;")
	public native Object getInvocationProperty(String property, Object defaultReturnValue);

	@Override
	@ClrMethod("(Ljava/lang/String;)Ljava/lang/Object;")
	public native Object getOutboundProperty(String property);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)Ljava/lang/Object;")
	public native Object getOutboundProperty(String property, Object defaultReturnValue);

	/**
	 * (Ljava/lang/String;J)J pairs with setLongProperty above: it takes a name and a long default
	 * and returns a long.
	 */
	@Override
	@ClrMethod("(Ljava/lang/String;J)J")
	public native long getLongProperty(String property, long defaultReturnValue);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;")
	public native String getStringProperty(String property, String defaultReturnValue);

	@Override
	@ClrMethod("()Ljava/util/Set;")
	public native Set getSessionPropertyNames();

	@Override
	@ClrMethod("(Ljava/lang/Object;)V")
	public native void clearProperties(org.mule.api.transport.PropertyScope scope);

	@Override
	@ClrMethod("()V")
	public native void clearProperties();

	@Override
	@ClrMethod("(Ljava/lang/String;Z)V")
	public native void setBooleanProperty(String property, boolean value);

	/**
	 * The descriptor returns java/lang/Object while the Java method declares
	 * javax.activation.DataHandler, so the declared type is narrower than what the descriptor
	 * records.
	 */
	@Override
	@ClrMethod("(Ljava/lang/String;)Ljava/lang/Object;")
	public native javax.activation.DataHandler getInboundAttachment(String name);

	@Override
	@ClrMethod("()Ljava/util/Set;")
	public native Set getOutboundAttachmentNames();

	@Override
	@ClrMethod("(Ljava/lang/String;)Ljava/lang/String;")
	public native String getPayloadForLogging(String encoding);

	@Override
	@ClrMethod("()Ljava/lang/String;")
	public native String getPayloadForLogging();

	@Override
	@ClrMethod("()Ljava/lang/Object;")
	public native Object getOriginalPayload();

	@Override
	@ClrMethod("()I")
	public native int getCorrelationSequence();

	@Override
	@ClrMethod("(Ljava/lang/String;)V")
	public native void removeOutboundAttachment(String name);

	/**
	 * [B is a byte array, returned as a whole rather than as a stream.
	 */
	@Override
	@ClrMethod("()[B")
	public native byte[] getPayloadAsBytes();

	/**
	 * ExceptionPayload is described as java/io/Serializable; setExceptionPayload further down uses
	 * the same type, so the two match.
	 */
	@Override
	@ClrMethod("()Ljava/io/Serializable;")
	public native org.mule.api.ExceptionPayload getExceptionPayload();

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)V")
	public native void setSessionProperty(String key, Object value);

	@Override
	@ClrMethod("(Ljava/lang/String;)Ljava/lang/Object;")
	public native javax.activation.DataHandler getOutboundAttachment(String name);

	@Override
	@ClrMethod("()Ljava/lang/String;")
	public native String getPayloadAsString();

	@Override
	@ClrMethod("(Ljava/lang/String;)Ljava/lang/String;")
	public native String getPayloadAsString(String encoding);

	@Override
	@ClrMethod("()Lorg/mule/api/MuleMessage;")
	public native org.mule.api.MuleMessage createInboundMessage();

	/**
	 * (I)V takes a single int sequence number and returns nothing.
	 */
	@Override
	@ClrMethod("(I)V")
	public native void setCorrelationSequence(int sequence);

	@Override
	@ClrMethod("()Ljava/util/Set;")
	public native Set getAttachmentNames();

	@Override
	@ClrMethod("(Ljava/lang/String;)Ljava/lang/Object;")
	public native Object getSessionProperty(String property);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)Ljava/lang/Object;")
	public native Object getSessionProperty(String property, Object defaultReturnValue);

	@Override
	@ClrMethod("(Ljava/lang/String;)V")
	public native void removeAttachment(String name);

	@Override
	@ClrMethod("()I")
	public native int getCorrelationGroupSize();

	/**
	 * Here the event is described as java/io/Serializable, the list as java/util/List and the
	 * expected type as java/lang/Class; the next two overloads drop the Class or swap the List for
	 * an array.
	 */
	@Override
	@ClrMethod("(Ljava/io/Serializable;Ljava/util/List;Ljava/lang/Class;)V")
	public native void applyTransformers(org.mule.api.MuleEvent event, List transformers, Class expectedType);

	@Override
	@ClrMethod("(Ljava/io/Serializable;Ljava/util/List;)V")
	public native void applyTransformers(org.mule.api.MuleEvent event, List transformers);

	/**
	 * The Transformer array is described as [Ljava/lang/Object;, an Object array, which is what
	 * separates its descriptor from the List overload above.
	 */
	@Override
	@ClrMethod("(Ljava/io/Serializable;[Ljava/lang/Object;)V")
	public native void applyTransformers(org.mule.api.MuleEvent event, org.mule.api.transformer.Transformer[] transformers);

	@Override
	@ClrMethod("()Ljava/util/Set;")
	public native Set getInboundAttachmentNames();

	@Override
	@ClrMethod("(I)V")
	public native void setCorrelationGroupSize(int correlationGroupSize);

	@Override
	@ClrMethod("(Ljava/io/Serializable;)V")
	public native void setExceptionPayload(org.mule.api.ExceptionPayload exceptionPayload);

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)V")
	public native void addOutboundAttachment(String name, javax.activation.DataHandler value);

	/**
	 * This three-argument form takes a plain Object value plus a content type string, unlike the
	 * two-argument form above, which takes a DataHandler.
	 */
	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;Ljava/lang/String;)V")
	public native void addOutboundAttachment(String name, Object value, String contentType);

	@Override
	@ClrMethod("()Ljava/lang/Object;")
	public native org.mule.api.MuleContext getMuleContext();

	@Override
	@ClrMethod("(Ljava/lang/String;)Ljava/lang/Object;")
	public native javax.activation.DataHandler getAttachment(String name);

	@Override
	@ClrMethod("()Ljava/lang/String;")
	public native String getUniqueId();

	/**
	 * This is one of three getPayload overloads, and each has its own descriptor: Serializable for
	 * DataType here, none for the plain getter, and java/lang/Class for the typed one.
	 */
	@Override
	@ClrMethod("(Ljava/io/Serializable;)Ljava/lang/Object;")
	public native Object getPayload(org.mule.api.transformer.DataType dataType);

	@Override
	@ClrMethod("()Ljava/lang/Object;")
	public native Object getPayload();

	@Override
	@ClrMethod("(Ljava/lang/Class;)Ljava/lang/Object;")
	public native Object getPayload(Class outputType);

	/**
	 * Both Map overloads bind separately because the scoped form adds a java/lang/Object parameter
	 * to the descriptor.
	 */
	@Override
	@ClrMethod("(Ljava/util/Map;Ljava/lang/Object;)V")
	public native void addProperties(Map properties, org.mule.api.transport.PropertyScope scope);

	@Override
	@ClrMethod("(Ljava/util/Map;)V")
	public native void addProperties(Map properties);

	@Override
	@ClrMethod("()Ljava/io/Serializable;")
	public native org.mule.api.transformer.DataType getDataType();

	@Override
	@ClrMethod("(Ljava/lang/String;)V")
	public native void setEncoding(String newEncoding);

	@Override
	@ClrMethod("()Ljava/lang/Object;")
	public native Object getReplyTo();

	@Override
	@ClrMethod("(Ljava/lang/String;Ljava/lang/Object;)V")
	public native void addAttachment(String name, javax.activation.DataHandler value);

	/**
	 * Declares its parameter as Object in Java as well as in the descriptor, so any value may be
	 * passed to the CLR side.
	 */
	@Override
	@ClrMethod("(Ljava/lang/Object;)V")
	public native void setReplyTo(Object replyTo);

	/**
	 * Passes the payload as java/lang/Object; getPayload and getOriginalPayload above read it back
	 * through the same handle.
	 */
	@Override
	@ClrMethod("(Ljava/lang/Object;)V")
	public native void setPayload(Object payload);
}
