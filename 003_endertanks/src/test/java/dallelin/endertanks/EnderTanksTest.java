package dallelin.endertanks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import com.mojang.blaze3d.vertex.PoseStack;
import mcjty.theoneprobe.TheOneProbe;
import mekanism.api.Action;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalHandler;
import mekanism.api.chemical.gas.*;
import mekanism.api.chemical.infuse.*;
import mekanism.api.chemical.pigment.*;
import mekanism.api.chemical.slurry.*;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import dallelin.enderchests.common.misc.StackHelper;
import dallelin.endertanks.api.*;
import dallelin.endertanks.common.misc.TankHelper;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;
import host.Launcher;

class EnderTanksTest {
	@TempDir
	static Path dir;
	static MinecraftServer server;
	static ServerPlayer alice, bob;
	static int x;

	@BeforeAll
	static void start() {
		server = Launcher.startServer(dir);
		alice = server.joinPlayer("Alice");
		bob = server.joinPlayer("Bob");
	}

	@AfterAll
	static void stop() { server.stop(); }

	static void restart() {
		stop();
		start();
	}

	static ServerLevel level() { return server.m_129783_(); }

	static BlockPos next() { return new BlockPos(x += 8, 64, 0); }

	static ItemStack tank(String code) { return StackHelper.create(Values.blockEnderTank.m_5456_(), code, null); }

	static BlockPos place(ItemStack tank, BlockPos pos) {
		use(alice, pos, tank, false);
		return pos;
	}

	static BlockPos place(String code) { return place(tank(code), next()); }

	static void use(ServerPlayer player, BlockPos pos, ItemStack held, boolean sneak) {
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		player.m_20260_(sneak);
		player.f_8941_.m_7179_(player, level(), held, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
	}

	static void sneakUse(BlockPos pos, ItemStack held) { use(alice, pos, held, true); }

	static TileEntityEnderTank tile(BlockPos pos) { return (TileEntityEnderTank) level().m_7702_(pos); }

	static IFluidHandler fluid(BlockPos pos) { return tile(pos).getEnderContainer().getTankFor(IFluidHandler.class); }

	static int amount(BlockPos pos) { return fluid(pos).getFluidInTank(0).getAmount(); }

	static int capacity(BlockPos pos) { return TankHelper.getCapacityInBuckets(tile(pos).getEnderContainer()); }

	static String shown(int frames) {
		Launcher.tick(server, frames);
		List<Component> messages = Minecraft.m_91087_().f_91074_.messages;
		return messages.get(messages.size() - 1).getString();
	}

	static void power(BlockPos pos, boolean on) { level().m_46597_(pos.m_142300_(Direction.EAST), (on ? Blocks.f_50330_ : Blocks.f_50016_).m_49966_()); }

	@Test
	void placeFillAndShare() {
		BlockPos a = place("1a2"), b = place("1A2"), c = place("1A3");
		assertEquals("1A2", tile(a).getCode());
		use(alice, a, new ItemStack(Items.f_42447_), false);
		assertEquals(Items.f_42446_, alice.m_21205_().m_41720_());
		assertEquals(1000, amount(b));
		assertEquals(0, amount(c));
		use(alice, b, alice.m_21205_(), false);
		assertEquals(Items.f_42447_, alice.m_21205_().m_41720_());
		assertEquals(0, amount(a));
		BlockPos own = place(StackHelper.create(Values.blockEnderTank.m_5456_(), "1A2", "#red", new ItemStack(Items.f_42616_)), next());
		assertTrue(tile(own).isTeam());
		assertNotSame(fluid(a), fluid(own));
	}

	@Test
	void tankInfoReachesTheHud() {
		BlockPos pos = place("2B2");
		int sent = alice.f_8906_.f_9742_.sent.size();
		use(alice, pos, ItemStack.f_41583_, false);
		use(alice, pos, ItemStack.f_41583_, false);
		assertEquals(sent + 1, alice.f_8906_.f_9742_.sent.size());
		assertEquals(" §6[-Public-]§r", shown(1));
		assertEquals(" Code: 2B2", shown(175));
	}

	@Test
	void claimAndKeepOut() {
		BlockPos pos = place("3C3");
		Configuration.ACCESS_SETTINGS.allowPersonalTanks.set(false);
		sneakUse(pos, new ItemStack(Items.f_42415_));
		assertEquals("§c§lPersonal tanks are disabled§r", shown(1));
		Configuration.ACCESS_SETTINGS.allowPersonalTanks.set(true);
		sneakUse(pos, new ItemStack(Items.f_42616_));
		assertEquals("§c§lYou are not on a team§r", shown(1));
		sneakUse(pos, new ItemStack(Items.f_42415_));
		assertEquals(alice.m_142081_().toString(), tile(pos).getOwnerID());
		use(bob, pos, new ItemStack(Items.f_42447_), false);
		assertEquals(0, amount(pos));
		BlockPos team = place("3C3");
		server.m_129896_().m_6546_("Alice", server.m_129896_().m_83492_("red"));
		Configuration.ACCESS_SETTINGS.allowTeamTanks.set(false);
		sneakUse(team, new ItemStack(Items.f_42616_));
		assertEquals("§c§lTeam tanks are disabled§r", shown(1));
		Configuration.ACCESS_SETTINGS.allowTeamTanks.set(true);
		sneakUse(team, new ItemStack(Items.f_42616_));
		assertEquals("#red", tile(team).getOwnerID());
		assertFalse(tile(team).canUse(bob));
	}

	@Test
	void capacityUpgrades() {
		BlockPos pos = place("4D4");
		sneakUse(pos, new ItemStack(Items.f_42748_));
		sneakUse(pos, new ItemStack(Items.f_42748_));
		assertEquals("§c§lThis upgrade was already used on this tank§r", shown(1));
		assertEquals(20, capacity(pos));
		for (int i = 0; i < 3; i++) sneakUse(pos, new ItemStack(Items.f_42545_));
		assertEquals(52, capacity(pos));
		for (int i = 0; i < 4; i++) sneakUse(pos, new ItemStack(Items.f_42584_));
		assertEquals(64, capacity(pos));
	}

	@Test
	void pumping() {
		BlockPos pos = place("5E5"), from = place(tank("5E6"), pos.m_7494_());
		level().m_46597_(pos.m_7495_(), Blocks.f_50256_.m_49966_());
		fluid(from).fill(new FluidStack(Fluids.f_76193_, 2000), FluidAction.EXECUTE);
		for (int i = 0; i < 5; i++) sneakUse(pos, new ItemStack(Items.f_42451_));
		assertEquals(500, tile(pos).getPumpCapacity());
		power(pos, true);
		Launcher.tick(server, 21);
		assertEquals(500, amount(pos));
		Launcher.tick(server, 20);
		assertEquals(0, amount(pos));
		assertEquals(3, level().m_8055_(pos.m_7495_()).m_61143_(LayeredCauldronBlock.f_153514_));
		power(pos, false);
		Launcher.tick(server, 40);
		assertEquals(1000, amount(from));
	}

	@Test
	void dyeRecoloursTheRingAimedAt() {
		BlockPos pos = place("000");
		alice.m_7678_(pos.m_123341_() - 1.5, pos.m_123342_() + 0.1875 - alice.m_20192_(), pos.m_123343_() + 0.5, -90, 0);
		Vec3 eye = alice.m_146892_();
		assertEquals(pos, level().m_45547_(new ClipContext(eye, eye.m_82520_(3, 0, 0), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, alice)).m_82425_());
		sneakUse(pos, new ItemStack(Items.f_42497_));
		assertEquals("E00", tile(pos).getCode());
	}

	@Test
	void tanksSurviveARestart() {
		BlockPos pos = place("777");
		sneakUse(pos, new ItemStack(Items.f_42415_));
		use(alice, pos, new ItemStack(Items.f_42447_), false);
		sneakUse(pos, new ItemStack(Items.f_42584_));
		sneakUse(pos, new ItemStack(Items.f_42451_));
		restart();
		assertEquals(alice.m_142081_().toString(), tile(pos).getOwnerID());
		assertEquals(1000, amount(pos));
		assertEquals(20, capacity(pos));
		assertEquals(1, tile(pos).getPumpUpgradeCount());
	}

	@Test
	void breakingAndPickBlock() {
		BlockPos pos = place("888");
		sneakUse(pos, new ItemStack(Items.f_42415_));
		sneakUse(pos, new ItemStack(Items.f_42451_));
		assertFalse(bob.f_8941_.m_9280_(pos));
		assertEquals("888", StackHelper.getCode(Values.blockEnderTank.m_7397_(level(), pos, level().m_8055_(pos))));
		alice.m_20260_(true);
		assertTrue(alice.f_8941_.m_9280_(pos));
		assertEquals("[endertanks:ender_tank, minecraft:diamond, minecraft:redstone]", level().m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1)).stream().map(e -> e.m_32055_().m_41720_().toString()).sorted().toList().toString());
	}

	@Test
	void automationAndComparator() {
		BlockPos pos = place("999"), twin = place("999");
		IFluidHandler side = tile(pos).getCapability(CapabilityFluidHandler(), Direction.NORTH).orElse(null);
		assertEquals(8000, side.fill(new FluidStack(Fluids.f_76195_, 8000), FluidAction.EXECUTE));
		assertEquals(8, Values.blockEnderTank.m_6782_(null, level(), twin));
		assertEquals(3000, side.drain(3000, FluidAction.EXECUTE).getAmount());
		assertEquals(5, Values.blockEnderTank.m_6782_(null, level(), twin));
		assertEquals(0, tile(pos).getCapability(CapabilityFluidHandler(), Direction.DOWN).orElse(null).fill(new FluidStack(Fluids.f_76195_, 1), FluidAction.EXECUTE));
		assertTrue(tile(pos).getCapability(CapabilityFluidHandler(), Direction.UP).orElse(null).drain(1, FluidAction.EXECUTE).isEmpty());
	}

	static Capability<IFluidHandler> CapabilityFluidHandler() { return net.minecraftforge.fluids.capability.CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY; }

	@Test
	void clientTintAndOutline() {
		BlockPos pos = place("A3F");
		sneakUse(pos, new ItemStack(Items.f_42451_));
		Minecraft mc = Minecraft.m_91087_();
		assertEquals(DyeColor.LIGHT_BLUE.m_41071_(), mc.m_91298_().m_92577_(mc.f_91073_.m_8055_(pos), mc.f_91073_, pos, 2));
		LocalPlayer player = mc.f_91074_;
		player.m_20260_(true);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42584_));
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		MinecraftForge.EVENT_BUS.post(new DrawSelectionEvent.HighlightBlock(new Camera(), new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false), new PoseStack(), buffers));
		player.m_20260_(false);
		assertEquals(24, buffers.buffers.get(RenderType.m_110504_()).vertices.size());
	}

	@Test
	void probeElementTravelsAsBytes() {
		BlockPos pos = place("B1B");
		fluid(pos).fill(new FluidStack(Fluids.f_76193_, 1500), FluidAction.EXECUTE);
		assertEquals(List.of(" §6[-Public-]§r", " Code: B1B", " Pump: 100 mB", " Fluid block.minecraft.water [1.5K/16K mB]"), TheOneProbe.probe(alice, level(), pos).stream().map(Component::getString).toList());
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void mekanismChemicals() {
		BlockPos pos = place("C0C"), from = place(tank("C0D"), pos.m_7494_()), twin = place("C0C");
		Object[][] types = {{CapabilityManager.get(new CapabilityToken<IGasHandler>() {}), new GasStack(new Gas("t:gas"), 300)}, {CapabilityManager.get(new CapabilityToken<IInfusionHandler>() {}), new InfusionStack(new InfuseType("t:infuse"), 300)},
				{CapabilityManager.get(new CapabilityToken<IPigmentHandler>() {}), new PigmentStack(new Pigment("t:pigment"), 300)}, {CapabilityManager.get(new CapabilityToken<ISlurryHandler>() {}), new SlurryStack(new Slurry("t:slurry"), 300)}};
		for (Object[] type : types) ((IChemicalHandler) tile(from).getCapability((Capability) type[0], null).orElse(null)).insertChemical((ChemicalStack) type[1], Action.EXECUTE);
		power(pos, true);
		Launcher.tick(server, 21);
		power(pos, false);
		for (Object[] type : types) {
			IChemicalHandler shared = (IChemicalHandler) tile(twin).getCapability((Capability) type[0], null).orElse(null);
			assertEquals(100, shared.getChemicalInTank(0).getAmount());
			assertEquals(100, ((IChemicalHandler) tile(pos).getCapability((Capability) type[0], Direction.DOWN).orElse(null)).insertChemical((ChemicalStack) type[1], Action.EXECUTE).getAmount() - 200);
			assertTrue(((IChemicalHandler) tile(pos).getCapability((Capability) type[0], Direction.UP).orElse(null)).extractChemical(50, Action.EXECUTE).isEmpty());
			assertEquals(100, shared.getChemicalInTank(0).getAmount());
		}
	}

	static class Counter implements ITankHandler<AtomicInteger> {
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

		public void preformPumpAction(Level world, BlockPos pos, Direction facing, BlockPos from, BlockPos to, int capacity, Random random) { pumped.addAndGet(capacity); }
	}

	@Test
	void handlerTypesOfOtherMods() {
		Capability<AtomicInteger> counter = CapabilityManager.get(new CapabilityToken<>() {});
		HandlerRegistry.register(counter, tank -> new Counter());
		BlockPos pos = place("D0D");
		power(pos, true);
		Launcher.tick(server, 21);
		restart();
		assertEquals(100, tile(pos).getCapability(counter, null).orElse(null).get());
	}
}
