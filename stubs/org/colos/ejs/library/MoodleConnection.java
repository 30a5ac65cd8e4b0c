// Plain stand-in for the EJS runtime's MoodleConnection: no Moodle server is rebuilt, nothing is sent anywhere.
package org.colos.ejs.library;

public class MoodleConnection {
	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
	}
}
