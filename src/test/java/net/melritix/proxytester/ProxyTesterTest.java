/*
 * Checks that ProxyTester, run on its own thread, picks up the http.proxyHost and http.proxyPort
 * system properties and shows the proxy in a Swing dialog, whose message text is then compared.
 */
package net.melritix.proxytester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.net.ProxySelector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Test;

public class ProxyTesterTest {

	@Test
	public void showsTheProxyFromJavaProperties() throws Exception {
		System.setProperty("http.proxyHost", "proxy.test");
		System.setProperty("http.proxyPort", "8080");
		Thread run = new Thread(() -> ProxyTester.main(new String[0]));
		run.start();
		JDialog dialog = null;
		// Polls every 100 ms, up to 300 times (about 30 seconds), for a showing JDialog.
		for (int i = 0; dialog == null && i < 300; i++) {
			Thread.sleep(100);
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog) {
					dialog = (JDialog) window;
				}
			}
		}
		Object message = ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
		// The dialog is closed before joining the thread that runs main.
		dialog.dispose();
		run.join();
		assertTrue(ProxySelector.getDefault().toString().contains("proxy.test"));
		assertEquals("HTTP @ proxy.test/<unresolved>:8080", message);
	}
}
