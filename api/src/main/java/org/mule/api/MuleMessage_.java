/*
 * Holds the CLR Type for MuleMessage; InitJNI stores it during bridge setup, and typeof returns
 * null before then.
 */
package org.mule.api;

import net.sf.jni4net.attributes.ClrTypeInfo;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrTypeInfo
public final class MuleMessage_
 {
	private static Type staticType;

	public static Type typeof() {
		return staticType;
	}

	private static void InitJNI(INJEnv env, Type staticType) {
		MuleMessage_.staticType = staticType;
	}
}
