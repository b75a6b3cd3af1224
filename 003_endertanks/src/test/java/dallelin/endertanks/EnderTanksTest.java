/*
 * Runs ender tanks end to end on one server started for the whole class. It covers coded placement
 * and shared contents, personal and team claims, upgrades, pumping, restarts, drops, automation
 * faces, client rendering, probe output, Mekanism chemicals and foreign handler types. Helpers
 * place tanks by simulating Alice's right-clicks, read contents through the ender container and
 * advance time with Launcher.tick. Because the tests share the server and the static x, each new
 * tank goes to a fresh position.
 */
package dallelin.endertanks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.mojang.blaze3d.vertex.PoseStack;
import mcjty.theoneprobe.TheOneProbe;
import mekanism.api.Action;
import mekanism.api.chemical.*;
import mekanism.api.chemical.gas.*;
import mekanism.api.chemical.infuse.*;
import mekanism.api.chemical.pigment.*;
import mekanism.api.chemical.slurry.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import dallelin.enderchests.common.misc.StackHelper;
import dallelin.endertanks.api.*;
import dallelin.endertanks.common.block.BlockEnderTank;
import dallelin.endertanks.common.misc.TankHelper;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;
import host.Launcher;

class EnderTanksTest {
	static final IFluidHandler.FluidAction RUN = IFluidHandler.FluidAction.EXECUTE;
	@TempDir
	static Path dir;
	static MinecraftServer server;
	static ServerPlayer alice, bob;
	/**
	 * Each place(code) adds 8 first, so successive tanks go to x = 8, 16, 24 and so on at y 64, z
	 * 0, and no spot is reused while the class runs.
	 */
	static int x;

	@BeforeAll
	static void start() {
		server = Launcher.startServer(dir);
		alice = server.joinPlayer("Alice");
		bob = server.joinPlayer("Bob");
	}

	@AfterAll
	static void stop() { server.stop(); }

	static ServerLevel level() { return server.m_129783_(); }

	/**
	 * A null owner gives the public tank that place(code) uses, while an owner string such as #red
	 * gives a team tank.
	 */
	static ItemStack tank(String code, String owner) { return StackHelper.create(Values.blockEnderTank.m_5456_(), code, owner, new ItemStack(Items.f_42616_)); }

	static BlockPos place(String code) { return place(tank(code, null), new BlockPos(x += 8, 64, 0)); }

	static BlockPos place(ItemStack tank, BlockPos pos) {
		use(alice, pos, tank, false);
		return pos;
	}

	/**
	 * Puts held in the main hand and sets sneaking. It then sends the player's server-side handler
	 * an item use that hits the top face at the block centre, as a right-click would.
	 */
	static void use(ServerPlayer player, BlockPos pos, ItemStack held, boolean sneak) {
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		player.m_20260_(sneak);
		player.f_8941_.m_7179_(player, level(), held, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
	}

	/**
	 * Alice sneak-clicks with a fresh single item each time; the tests apply upgrades, claims and
	 * dyes this way.
	 */
	static void use(BlockPos pos, Item held, int times) { while (times-- > 0) use(alice, pos, new ItemStack(held), true); }

	static TileEntityEnderTank tile(BlockPos pos) { return (TileEntityEnderTank) level().m_7702_(pos); }

	static <T> T cap(BlockPos pos, Capability<T> capability, Direction side) { return tile(pos).getCapability(capability, side).orElse(null); }

	/**
	 * Reads the shared container directly, bypassing the block's per-side capabilities.
	 */
	static IFluidHandler fluid(BlockPos pos) { return tile(pos).getEnderContainer().getTankFor(IFluidHandler.class); }

	static int amount(BlockPos pos) { return fluid(pos).getFluidInTank(0).getAmount(); }

	static int capacity(BlockPos pos) { return TankHelper.getCapacityInBuckets(tile(pos).getEnderContainer()); }

	/**
	 * Runs frames ticks, then returns only the newest entry in the client player's messages.
	 */
	static String shown(int frames) {
		Launcher.tick(server, frames);
		return Minecraft.m_91087_().f_91074_.messages.get(Minecraft.m_91087_().f_91074_.messages.size() - 1).getString();
	}

	/**
	 * Sets the east neighbour to block's default state and runs ticks; the tests switch pumping on
	 * with one block and off with another.
	 */
	static void power(BlockPos pos, Block block, int ticks) {
		level().m_46597_(pos.m_142300_(Direction.EAST), block.m_49966_());
		Launcher.tick(server, ticks);
	}

	@Test
	void placeFillAndShare() {
		// a and b differ only in letter case, and a's code reads back as 1A2, so they share
		// contents. c has another code, and team has the same code with a team owner, so neither
		// sees a's fill.
		BlockPos a = place("1a2"), b = place("1A2"), c = place("1A3"), team = place(tank("1A2", "#red"), a.m_7495_());
		assertEquals("1A2", tile(a).getCode());
		use(alice, a, new ItemStack(Items.f_42447_), false);
		assertEquals(Items.f_42446_, alice.m_21205_().m_41720_());
		assertEquals(1000, amount(b));
		assertEquals(0, amount(c) + amount(team));
		assertEquals("#red", tile(team).getOwnerID());
		// Using the returned item on b drains the shared 1000 mB, which empties a too.
		use(alice, b, alice.m_21205_(), false);
		assertEquals(Items.f_42447_, alice.m_21205_().m_41720_());
		assertEquals(0, amount(a));

		var down = level().m_8055_(a).m_61124_(BlockEnderTank.FACING, Direction.DOWN);
		assertEquals(Direction.EAST, down.m_60734_().m_6843_(down.m_61124_(BlockEnderTank.FACING, Direction.NORTH), Rotation.CLOCKWISE_90).m_61143_(BlockEnderTank.FACING));
		assertEquals(Direction.DOWN, down.m_60734_().m_6843_(down, Rotation.CLOCKWISE_180).m_61143_(BlockEnderTank.FACING));
	}

	@Test
	void tankInfoReachesTheHud() {
		BlockPos pos = place("2B2");
		// Two empty-hand clicks must add exactly one packet to Alice's connection.
		int sent = alice.f_8906_.f_9742_.sent.size();
		use(alice, pos, ItemStack.f_41583_, false);
		use(alice, pos, ItemStack.f_41583_, false);
		assertEquals(sent + 1, alice.f_8906_.f_9742_.sent.size());
		assertEquals(" §6[-Public-]§r", shown(1));
		assertEquals(" Code: 2B2", shown(175));
	}

	@Test
	void claimAndKeepOut() {
		BlockPos pos = place("3C3"), team = place("3C3");
		// Each disabled setting is tried first to see its message, then re-enabled before the
		// claim that succeeds.
		Configuration.ACCESS_SETTINGS.allowPersonalTanks.set(false);
		use(pos, Items.f_42415_, 1);
		assertEquals("§c§lPersonal tanks are disabled§r", shown(1));
		Configuration.ACCESS_SETTINGS.allowPersonalTanks.set(true);
		use(pos, Items.f_42616_, 1);
		assertEquals("§c§lYou are not on a team§r", shown(1));
		use(pos, Items.f_42415_, 1);
		assertEquals(alice.m_142081_().toString(), tile(pos).getOwnerID());
		use(bob, pos, new ItemStack(Items.f_42447_), false);
		assertEquals(0, amount(pos));
		// Alice must be on team red before the claim on the second 3C3 tank can succeed.
		server.m_129896_().m_6546_("Alice", server.m_129896_().m_83492_("red"));
		Configuration.ACCESS_SETTINGS.allowTeamTanks.set(false);
		use(team, Items.f_42616_, 1);
		assertEquals("§c§lTeam tanks are disabled§r", shown(1));
		Configuration.ACCESS_SETTINGS.allowTeamTanks.set(true);
		use(team, Items.f_42616_, 1);
		assertEquals("#red", tile(team).getOwnerID());
		assertFalse(tile(team).canUse(bob));
	}

	@Test
	void capacityUpgrades() {
		BlockPos pos = place("4D4");
		// Starting from 16 buckets: one kind counts once (the second use is refused, giving 20),
		// three of another reach 52, and four of a third reach 64.
		use(pos, Items.f_42748_, 2);
		assertEquals("§c§lThis upgrade was already used on this tank§r", shown(1));
		assertEquals(20, capacity(pos));
		use(pos, Items.f_42545_, 3);
		assertEquals(52, capacity(pos));
		use(pos, Items.f_42584_, 4);
		assertEquals(64, capacity(pos));
	}

	@Test
	void pumping() {
		// from sits above pos holding 2000 mB; the block set below pos is the push target, later
		// read as a layered cauldron.
		BlockPos pos = place("5E5"), from = place(tank("5E6", null), pos.m_7494_());
		level().m_46597_(pos.m_7495_(), Blocks.f_50256_.m_49966_());
		fluid(from).fill(new FluidStack(Fluids.f_76193_, 2000), RUN);
		use(pos, Items.f_42451_, 5);
		assertEquals(500, tile(pos).getPumpCapacity());
		// Within 21 ticks one action pulls 500 from above. Within 20 more ticks those 500 are
		// pushed down, leaving the cauldron at level 3.
		power(pos, Blocks.f_50330_, 21);
		assertEquals(500, amount(pos));
		Launcher.tick(server, 20);
		assertEquals(0, amount(pos));
		assertEquals(3, level().m_8055_(pos.m_7495_()).m_61143_(LayeredCauldronBlock.f_153514_));
		power(pos, Blocks.f_50016_, 40);
		assertEquals(1000, amount(from));
	}

	@Test
	void dyeRecoloursTheRingAimedAt() {
		BlockPos pos = place("000");
		// Stands Alice 1.5 blocks west of the tank, looking east just above its base. It checks
		// that her sight line hits the tank, so the dye click targets that ring.
		alice.m_7678_(pos.m_123341_() - 1.5, pos.m_123342_() + 0.1875 - alice.m_20192_(), pos.m_123343_() + 0.5, -90, 0);
		Vec3 eye = alice.m_146892_();
		assertEquals(pos, level().m_45547_(new ClipContext(eye, eye.m_82520_(3, 0, 0), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, alice)).m_82425_());
		use(pos, Items.f_42497_, 1);
		// Dyeing this ring changes only the first character of the code, from 000 to E00.
		assertEquals("E00", tile(pos).getCode());
	}

	@Test
	void tanksSurviveARestart() {
		BlockPos pos = place("777"), team = place(tank("777", "#blue"), pos.m_7495_());
		server.m_129896_().m_6546_("Bob", server.m_129896_().m_83492_("blue"));
		use(pos, Items.f_42415_, 1);
		use(alice, pos, new ItemStack(Items.f_42447_), false);
		use(pos, Items.f_42584_, 1);
		use(pos, Items.f_42451_, 1);
		// Restarts on the same temporary directory; start also replaces alice and bob with
		// rejoined players.
		stop();
		start();
		assertEquals(alice.m_142081_().toString(), tile(pos).getOwnerID());
		assertEquals(1000, amount(pos));
		assertEquals(20, capacity(pos));
		assertEquals(1, tile(pos).getPumpUpgradeCount());
		assertTrue(tile(team).canUse(bob));
	}

	@Test
	void breakingAndPickBlock() {
		BlockPos pos = place("888");
		use(pos, Items.f_42415_, 1);
		use(pos, Items.f_42451_, 1);
		// Bob can't break Alice's personal tank, but Alice can while sneaking. Pick-block keeps
		// the code, and breaking drops the tank along with the two items used on it.
		assertFalse(bob.f_8941_.m_9280_(pos));
		assertEquals("888", StackHelper.getCode(Values.blockEnderTank.m_7397_(level(), pos, null)));
		alice.m_20260_(true);
		assertTrue(alice.f_8941_.m_9280_(pos));
		assertEquals("[endertanks:ender_tank, minecraft:diamond, minecraft:redstone]", level().m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1)).stream().map(e -> "" + e.m_32055_().m_41720_()).sorted().toList().toString());
	}

	@Test
	void automationAndComparator() {
		BlockPos pos = place("999"), twin = place("999");
		Capability<IFluidHandler> fluids = CapabilityManager.get(new CapabilityToken<>() {});
		assertEquals(8000, cap(pos, fluids, Direction.NORTH).fill(new FluidStack(Fluids.f_76195_, 8000), RUN));
		// twin shares pos's contents, so its comparator reads 8 at 8000 mB and 5 at 5000 mB.
		assertEquals(8, Values.blockEnderTank.m_6782_(null, level(), twin));
		assertEquals(3000, cap(pos, fluids, null).drain(3000, RUN).getAmount());
		assertEquals(5, Values.blockEnderTank.m_6782_(null, level(), twin));
		// The DOWN face accepts no fluid and the UP face gives none, while NORTH fills and null
		// drains.
		assertEquals(0, cap(pos, fluids, Direction.DOWN).fill(new FluidStack(Fluids.f_76195_, 1), RUN));
		assertTrue(cap(pos, fluids, Direction.UP).drain(1, RUN).isEmpty());
	}

	@Test
	void clientTintAndOutline() {
		BlockPos pos = place("A3F");
		use(pos, Items.f_42451_, 1);
		Minecraft mc = Minecraft.m_91087_();
		// Block tint index 2 of this tank must equal LIGHT_BLUE's colour value.
		assertEquals(DyeColor.LIGHT_BLUE.m_41071_(), mc.m_91298_().m_92577_(mc.f_91073_.m_8055_(pos), mc.f_91073_, pos, 2));
		mc.f_91074_.m_20260_(true);
		mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42584_));
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		MinecraftForge.EVENT_BUS.post(new DrawSelectionEvent.HighlightBlock(new Camera(), new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false), new PoseStack(), buffers));
		mc.f_91074_.m_20260_(false);
		// While sneaking with that item held, the highlight event must put 24 vertices into that
		// render type's buffer.
		assertEquals(24, buffers.buffers.get(RenderType.m_110504_()).vertices.size());
	}

	@Test
	void probeElementTravelsAsBytes() {
		BlockPos pos = place("B1B");
		fluid(pos).fill(new FluidStack(Fluids.f_76193_, 1500), RUN);
		// Lines come in the order access, code, pump rate, then contents; 1500 of 16000 mB reads
		// 1.5K/16K.
		assertEquals("[ §6[-Public-]§r,  Code: B1B,  Pump: 100 mB,  Fluid block.minecraft.water [1.5K/16K mB]]", TheOneProbe.probe(alice, level(), pos).stream().map(c -> c.getString()).toList().toString());
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void mekanismChemicals() {
		BlockPos pos = place("C0C"), twin = place("C0C"), from = place(tank("C0D", null), pos.m_7494_());
		// 300 of each chemical kind goes into from, above pos. One pump action of 100 moves 100 of
		// each, which is then read through twin.
		Object[][] types = {{CapabilityManager.get(new CapabilityToken<IGasHandler>() {}), new GasStack(new Gas("t:g"), 300)}, {CapabilityManager.get(new CapabilityToken<IInfusionHandler>() {}), new InfusionStack(new InfuseType("t:i"), 300)},
				{CapabilityManager.get(new CapabilityToken<IPigmentHandler>() {}), new PigmentStack(new Pigment("t:p"), 300)}, {CapabilityManager.get(new CapabilityToken<ISlurryHandler>() {}), new SlurryStack(new Slurry("t:s"), 300)}};
		for (Object[] type : types) ((IChemicalHandler) cap(from, (Capability) type[0], null)).insertChemical((ChemicalStack) type[1], Action.EXECUTE);
		power(pos, Blocks.f_50330_, 21);
		power(pos, Blocks.f_50016_, 0);
		for (Object[] type : types) {
			// DOWN refuses all 300 and UP gives nothing, the same face rules as for fluids.
			assertEquals(300, ((IChemicalHandler) cap(pos, (Capability) type[0], Direction.DOWN)).insertChemical((ChemicalStack) type[1], Action.EXECUTE).getAmount());
			assertTrue(((IChemicalHandler) cap(pos, (Capability) type[0], Direction.UP)).extractChemical(50, Action.EXECUTE).isEmpty());
			assertEquals(100, ((IChemicalHandler) cap(twin, (Capability) type[0], null)).getChemicalInTank(0).getAmount());
		}
	}

	@Test
	void handlerTypesOfOtherMods() {
		Capability<AtomicInteger> counter = CapabilityManager.get(new CapabilityToken<>() {});
		// A counter capability becomes a new tank handler type: each pump action adds the pump
		// capacity, and save/load keep the count. It reads 100 after one action and a restart,
		// then 200 after one more action within 20 ticks.
		HandlerRegistry.register(counter, tank -> new ITankHandler<>() {
			final AtomicInteger pumped = new AtomicInteger();

			public AtomicInteger getTank(StorageAccessMode mode) { return pumped; }

			public void setCapacity(int capacity) {}

			public void load(CompoundTag tag) { pumped.set(tag.m_128451_("n")); }

			public CompoundTag save() {
				CompoundTag tag = new CompoundTag();
				tag.m_128405_("n", pumped.get());
				return tag;
			}

			public String getContentsInfo() { return ""; }

			public void preformPumpAction(net.minecraft.world.level.Level world, BlockPos pos, Direction facing, BlockPos from, BlockPos to, int capacity, java.util.Random random) { pumped.addAndGet(capacity); }
		});
		BlockPos pos = place("D0D");
		power(pos, Blocks.f_50330_, 21);
		stop();
		start();
		assertEquals(100, cap(pos, counter, null).get());
		Launcher.tick(server, 20);
		assertEquals(200, cap(pos, counter, null).get());
	}
}
