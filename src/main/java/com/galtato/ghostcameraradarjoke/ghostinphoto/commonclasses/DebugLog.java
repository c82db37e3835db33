/*
 * Prints debug messages to standard output with a ">>>" prefix.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses;

public final class DebugLog {
	
	public static void log(String str){
		System.out.println(">>>"+str);
	}

}
