// Stand-in for the rich-presence library's core (the library itself stands in for Discord): keeps the server config the presence shows.
package me.seltato.simplerpclib.discordutils;

import me.seltato.simplerpclib.configuration.ServerConfig;

public class RichPresenceCore {
	private static ServerConfig serverConfig;

	public static void setServerConfig(ServerConfig config) { serverConfig = config; }

	public static ServerConfig getServerConfig() { return serverConfig; }
}
