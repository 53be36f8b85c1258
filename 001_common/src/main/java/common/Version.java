package common;

public class Version {
	private static String version = "2.04";
	private static String name = "Sample Installer";
	private static String build = "2002/03/22";
	private static String copy_right = "Copyright(c) 1998-2002 Example Corporation.  All rights reserved.";
	
	
	public static String getVersion() {
		return name + " " + version 
			+ System.getProperty("line.separator")
			+ copy_right
			+ System.getProperty("line.separator")
			+ "bulid " + build;
	}
}
