// Stand-in for Forge's mod lifecycle event in which a mod reads the messages sent to it.
package net.minecraftforge.fml.event.lifecycle;

import java.util.stream.Stream;

import net.minecraftforge.fml.InterModComms;

public class InterModProcessEvent extends ParallelDispatchEvent {
	private final String modId;

	public InterModProcessEvent(String modId) { this.modId = modId; }

	public Stream<InterModComms.IMCMessage> getIMCStream() { return InterModComms.getMessages(modId); }
}
