/*
 * Reports whether the server currently finds a player by the given name.
 */
package me.pellenix.myapi;

import org.bukkit.Bukkit;

public class Players {
	
	public static boolean isOnline(String name) {
		return Bukkit.getServer().getPlayer(name) != null;
	}
}
