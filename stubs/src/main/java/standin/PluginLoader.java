// Stand-in for a Bukkit server (stubs/, see README): not the real server.
package standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

/** Loads a plugin jar's own classes itself, so each load gets a fresh plugin; the API comes from the server. */
public class PluginLoader extends URLClassLoader {
	private File dataFolder;

	PluginLoader(URL jar) {
		super(new URL[] { jar }, PluginLoader.class.getClassLoader());
	}

	public File getDataFolder() {
		return dataFolder;
	}

	void setDataFolder(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				try {
					loaded = findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
			if (resolve) {
				resolveClass(loaded);
			}
			return loaded;
		}
	}
}
