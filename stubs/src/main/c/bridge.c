/*
 * Stand-in for jni4net's native bridge, the CLR and the .NET routing assembly, which do not run
 * here. The build compiles it under the file name that jni4net loads; it answers the bridge's
 * start and hands the natives of ProcessRequest and Router on to org.mule.api.routing.RouterStandIn.
 */
#include <jni.h>

#define STAND_IN "org/mule/api/routing/RouterStandIn"
#define REQUEST(method) Java_org_mule_api_routing_ProcessRequest_##method

/* Finds a static method of the stand-in; NULL leaves Java's error pending. */
static jmethodID find(JNIEnv *env, jclass *type, const char *name, const char *signature) {
    *type = (*env)->FindClass(env, STAND_IN);
    return *type ? (*env)->GetStaticMethodID(env, *type, name, signature) : NULL;
}

#define CALL(kind, name, signature, ...) \
    jclass type; \
    jmethodID method = find(env, &type, name, signature); \
    return method ? (*env)->CallStatic##kind##Method(env, type, method, __VA_ARGS__) : 0;

#define CALL_VOID(name, signature, ...) \
    jclass type; \
    jmethodID method = find(env, &type, name, signature); \
    if (method) (*env)->CallStaticVoidMethod(env, type, method, __VA_ARGS__);

#define PROPERTY(Name, jtype, kind, getter, setter, descriptor) \
    JNIEXPORT jtype JNICALL REQUEST(get##Name)(JNIEnv *env, jobject thiz) { \
        CALL(kind, getter, "(Lsystem/Object;Ljava/lang/String;)" descriptor, thiz, (*env)->NewStringUTF(env, #Name)) \
    } \
    JNIEXPORT void JNICALL REQUEST(set##Name)(JNIEnv *env, jobject thiz, jtype value) { \
        CALL_VOID(setter, "(Lsystem/Object;Ljava/lang/String;" descriptor ")V", thiz, (*env)->NewStringUTF(env, #Name), value) \
    }

#define OBJECT_PROPERTY(Name) PROPERTY(Name, jobject, Object, "get", "set", "Ljava/lang/Object;")
#define FLAG_PROPERTY(Name) PROPERTY(Name, jboolean, Boolean, "getFlag", "setFlag", "Z")

JNIEXPORT jint JNICALL Java_net_sf_jni4net_Bridge_initDotNet(JNIEnv *env, jclass bridge) {
    return 0;
}

/* The routing assembly is this library itself: there is nothing more to load. */
JNIEXPORT void JNICALL Java_net_sf_jni4net_Bridge_LoadAndRegisterAssemblyFrom__Ljava_io_File_2(JNIEnv *env, jclass bridge, jobject file) {
}

JNIEXPORT void JNICALL Java_net_sf_jni4net_Bridge_DisposeClrHandle(JNIEnv *env, jclass bridge, jlong handle) {
    CALL_VOID("dispose", "(J)V", handle)
}

JNIEXPORT void JNICALL REQUEST(_1_1ctorProcessRequest0)(JNIEnv *env, jclass proxy, jobject thiz) {
    CALL_VOID("create", "(Lsystem/Object;)V", thiz)
}

OBJECT_PROPERTY(AssemblyName)
OBJECT_PROPERTY(AssemblyPath)
OBJECT_PROPERTY(MethodName)
OBJECT_PROPERTY(Message)
FLAG_PROPERTY(Log)
FLAG_PROPERTY(FullTrust)
FLAG_PROPERTY(IsSingleton)

/* The router keeps no state of its own. */
JNIEXPORT void JNICALL Java_org_mule_api_routing_Router__1_1ctorRouter0(JNIEnv *env, jclass proxy, jobject thiz) {
}

JNIEXPORT jobject JNICALL Java_org_mule_api_routing_Router_Process(JNIEnv *env, jobject thiz, jobject request) {
    CALL(Object, "process", "(Lsystem/Object;)Lorg/mule/api/MuleMessage;", request)
}
