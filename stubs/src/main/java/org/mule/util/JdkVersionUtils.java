/*
 * Stand-in for mule-core's class of the same name, placed before mule-core on the classpath.
 * Mule 3.3 refuses every JDK outside [1.6, 1.8); this one accepts the JDK it runs on.
 */
package org.mule.util;

public class JdkVersionUtils {

    public static String getSupportedJdks() {
        return System.getProperty("java.specification.version");
    }

    public static void validateJdk() throws RuntimeException {
    }
}
