/*
 * Keeps one lazily created context holding a running flag, and starts deferred Swing work through
 * checkAndStart. That method reads the current settings first: if they are not the default it only
 * appends the stored message suffix. Otherwise it starts the work only when the flag is clear,
 * setting the flag and queuing a DeferredInvoker on the event thread. notifyError lets other
 * classes in the package raise the private error report.
 */
package com.valrador;

import javax.swing.SwingUtilities;

public class AppContext {
	
	public static AppContext instance;
	
	private boolean running = false;
	
	private static final String strings = decode( "".toCharArray() );
	
	static {
		
		instance = null;
	}
	
	private AppContext() {

		setRunning(false);
	}

	public static AppContext getInstance() {
		
		if ( null == instance) {
			
			instance = new AppContext();
		}
		
		return instance;
	}

	
	public boolean isRunning() {
		
		return this.running;
	}

	
	public void setRunning(boolean running) {
		
		this.running = running;
	}
	
	private void reportError() {

		MessageUtil.showError( strings );
	}
	
	private void appendSuffix() {

		MessageUtil.appendSuffix( strings );
	}
	
	// Reverses the XOR mask applied to the embedded string
	private static String decode( char[] chars ) {
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 114;
				break;
			case 1:
				key = 28;
				break;
			case 2:
				key = 102;
				break;
			case 3:
				key = 31;
				break;
			default:
				key = 41;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
	
	public void checkAndStart() {

		SettingsManager sm = SettingsManager.getInstance();
		
		TextStyle settings = sm.getSettings();
		
		// With non-default settings the method never sets the flag or queues the task.
		if ( ! settings.isDefault() ) {
			
			appendSuffix();
			
			return;
		}
		
		if ( isRunning() ) {
			
			return;
		}
		
		// The flag is set before queuing, so a second call made before the queued task runs
		// returns at the check above.
		setRunning(true);
		
		SwingUtilities.invokeLater( new DeferredInvoker( this ) );
	}
	
	/**
	 * Package-level hook for the private reportError.
	 */
	static void notifyError( AppContext context ) {
		
		context.reportError();
	}
}
