// Stand-in for a Bukkit server (stubs/, see README): not the real server.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A plugin's config.yml in its data folder, read and saved as YAML, with the jar's config.yml as defaults. */
public class YamlConfig extends FileConfiguration {
	private final File file;

	public YamlConfig(File file, URL defaultsResource) {
		this.file = file;
		try {
			if (defaultsResource != null) {
				read(defaultsResource.openStream(), defaults);
			}
			if (file.isFile()) {
				read(new FileInputStream(file), values);
			}
		} catch (IOException e) {
			// An unreadable defaults resource or file throws here, whereas Bukkit's config loading
			// logs the error and carries on with an empty configuration.
			throw new IllegalStateException("Cannot read " + file, e);
		}
	}

	static Map<String, Object> read(InputStream in, Map<String, Object> into) throws IOException {
		try (InputStream stream = in) {
			Object data = new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8));
			if (data instanceof Map) {
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
					into.put(String.valueOf(entry.getKey()), entry.getValue());
				}
			}
			return into;
		}
	}

	public void save() {
		Map<String, Object> saved = new LinkedHashMap<String, Object>();
		if (options().copyDefaults()) {
			saved.putAll(defaults);
		}
		saved.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(saved, out);
		} catch (IOException e) {
			System.err.println("Could not save config to " + file + ": " + e);
		}
	}
}
