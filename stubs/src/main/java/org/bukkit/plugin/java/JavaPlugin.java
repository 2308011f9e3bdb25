// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	public Server getServer() {
		return Bukkit.getServer();
	}
	public FileConfiguration getConfig() {
		// Gives a fresh empty config on each call here, whereas Bukkit returns the loaded
		// config.yml.
		return new FileConfiguration();
	}
	public void saveConfig() {}
	public void reloadConfig() {}
}
