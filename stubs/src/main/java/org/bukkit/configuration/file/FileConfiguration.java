// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

public class FileConfiguration {
	public FileConfigurationOptions options() {
		return new FileConfigurationOptions();
	}
}
