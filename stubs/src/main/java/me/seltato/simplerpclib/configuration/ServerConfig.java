// Stand-in for the rich-presence library's server configuration (the library itself stands in for Discord).
package me.seltato.simplerpclib.configuration;

import java.io.Serializable;
import java.util.Objects;

public class ServerConfig implements Serializable {
	private static final long serialVersionUID = 1L;
	private final String details;
	private final String state;

	public ServerConfig(String details, String state) {
		this.details = details;
		this.state = state;
	}

	public String getDetails() { return details; }

	public String getState() { return state; }

	@Override
	public boolean equals(Object other) {
		return other instanceof ServerConfig config && Objects.equals(details, config.details) && Objects.equals(state, config.state);
	}

	@Override
	public int hashCode() { return Objects.hash(details, state); }
}
