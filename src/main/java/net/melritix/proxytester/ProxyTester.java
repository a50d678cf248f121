/*
 * Finds the system proxy settings from the OS, Java and browser sources, installs them as the JVM
 * default, then shows each proxy chosen for a sample URI in a dialog.
 */
package net.melritix.proxytester;

import com.github.markusbernhardt.proxy.ProxySearch;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;

import javax.swing.JOptionPane;

public class ProxyTester {

	public static void main(String[] args) {
		ProxySearch proxySearch = new ProxySearch();
		proxySearch.addStrategy(ProxySearch.Strategy.OS_DEFAULT);
		proxySearch.addStrategy(ProxySearch.Strategy.JAVA);
		proxySearch.addStrategy(ProxySearch.Strategy.BROWSER);
		ProxySelector proxySelector = proxySearch.getProxySelector();
		// On null the JVM's existing default selector stays in place and is used for the lookup
		// below.
		if (proxySelector != null) {
			ProxySelector.setDefault(proxySelector);
		}
		URI home = URI.create("http://home.example");
		System.out.println("ProxySelector: " + proxySelector);
		System.out.println("URI: " + home);
		
		List<Proxy> proxies = ProxySelector.getDefault().select(home);
		if (proxies != null) {
			for (Proxy proxy : proxies) {
				// Each proxy opens its own modal dialog, so the dialogs appear one after another.
				JOptionPane.showMessageDialog(null, proxy.toString(), "Proxy", JOptionPane.INFORMATION_MESSAGE);
			}
		}
	}
}
