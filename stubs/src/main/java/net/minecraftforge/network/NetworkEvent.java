// Stand-in for Forge's network event and the context a packet handler gets.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;
		private boolean packetHandled;

		public Context(NetworkDirection direction, @Nullable ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() { return direction; }

		@Nullable
		public ServerPlayer getSender() { return sender; }

		/**
		 * Runs the work at once on the calling thread; Forge hands it to the receiving side's main
		 * thread.
		 */
		public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }

		public void setPacketHandled(boolean handled) { this.packetHandled = handled; }

		public boolean getPacketHandled() { return packetHandled; }
	}
}
