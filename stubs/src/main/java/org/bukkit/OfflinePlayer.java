// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	boolean isOnline();
	UUID getUniqueId();
	String getName();
}
