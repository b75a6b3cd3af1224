/*
 * Checks on a running client and server that each renderer draws its mob with the expected
 * texture, vertex count and extent. Entities are built from NBT on the client and drawn at the
 * origin into a fresh BufferSource. The vertices kept per render type are then reduced to bounding
 * boxes. Items that renderers pass to the item renderer are read back from its drawn list. The
 * server, the world and that list are shared by every test, which is why the list is emptied
 * before each one.
 */
package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.render.RenderKing;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.Launcher;

class RenderersTest {

    /**
     * This is the key for the shadow's vertices in a BufferSource; a lookup finds them only if it
     * equals the render type the shadow is drawn with.
     */
    static final RenderType SHADOW = new RenderType("entity_shadow", new ResourceLocation("textures/misc/shadow.png"));

    /**
     * The field is static, so JUnit creates one directory for the whole class, and it exists
     * before start() runs.
     */
    @TempDir
    static Path world;
    static MinecraftServer server;
    static ItemRenderer items;

    @BeforeAll
    static void start() {
        server = Launcher.startServer(world);
        server.joinPlayer("Alice");
        items = Minecraft.m_91087_().m_91291_();
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @BeforeEach
    void clearItems() {
        // Without this, the indices and sizes checked on items.drawn would include draws from
        // earlier tests.
        items.drawn.clear();
    }

    // the entity as the client builds it from its data
    static Entity load(EntityType<?> type, Consumer<CompoundTag> data) {
        CompoundTag tag = new CompoundTag();
        // The "id" tag selects the type, and data then adds that entity's own tags; orElseThrow
        // fails the test if no entity results.
        tag.m_128359_("id", type.getRegistryName().toString());
        data.accept(tag);
        return EntityType.m_20642_(tag, Minecraft.m_91087_().f_91073_).orElseThrow();
    }

    static Consumer<CompoundTag> item(int count) {
        // The same data is passed to every type in the renderer loop; only the row-less types are
        // expected to draw it, as a stack of count items.
        return tag -> tag.m_128365_("Item", new ItemStack(Items.f_42415_, count).m_41739_(new CompoundTag()));
    }

    static MultiBufferSource.BufferSource draw(Entity entity, float partialTicks) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        Minecraft.m_91087_().m_91290_().m_114384_(entity, 0, 0, 0, 0F, partialTicks, new PoseStack(), buffers, 15728880);
        return buffers;
    }

    static List<BufferBuilder.Vertex> drawn(MultiBufferSource.BufferSource buffers, String texture) {
        // Returns the vertices drawn with dungeonsmod:textures/entity/<texture>.png. If the
        // renderer used another texture, the lookup gives null and the test fails with a
        // NullPointerException.
        return buffers.buffers.get(RenderType.m_110458_(new ResourceLocation("dungeonsmod:textures/entity/" + texture + ".png"))).vertices;
    }

    // least and greatest x, y and z
    static double[] bounds(List<BufferBuilder.Vertex> vertices) {
        // The layout is {minX, maxX, minY, maxY, minZ, maxZ}, with the seeds replaced by the first
        // vertex; an empty list returns the seeds. For example, (0, 1, 2) and (-1, 3, 0) give {-1,
        // 0, 1, 3, 0, 2}.
        double[] b = {1E9, -1E9, 1E9, -1E9, 1E9, -1E9};
        for (BufferBuilder.Vertex v : vertices) {
            double[] p = {v.x(), v.y(), v.z()};
            for (int a = 0; a < 3; a++) {
                b[2 * a] = Math.min(b[2 * a], p[a]);
                b[2 * a + 1] = Math.max(b[2 * a + 1], p[a]);
            }
        }
        return b;
    }

    static void put(Map<String, Object[]> rows, String name, String texture, int passes, double... bounds) {
        // A row holds the texture, the passes and the bounds. Passes times 24 (six faces of four
        // vertices for one box) is the expected vertex count, so a seven-part humanoid expects
        // 168.
        rows.put(name, new Object[] {texture, passes, bounds});
    }

    // Every model but the humanoids (seven parts) is the placeholder box (a block wide, on the ground);
    // unscaled, the renderers draw it over x and z from -0.5 to 0.5 and y from 0.001 to 1.001.
    @Test
    void everyRendererDrawsItsMobWithItsTextureTransformsAndLayers() {
        Map<String, Object[]> rows = new HashMap<>();
        double[] plain = {-.5, .5, .001, 1.001, -.5, .5}, humanoid = {-.5, .5, .001, 2.03225, -.28125, .28125};
        put(rows, "anthermite", "anthermite/anthermite", 1, plain);
        // The remaining rows are the plain box transformed. Crawler doubles every bound, for
        // example top 1.001 becomes 2.002. Deadhound (2.5), leech (1.5), notehead (4.5), pice
        // (2.5), voidmaster (3) and whirlwind (3.6) read the same way.
        put(rows, "crawler", "crawler/crawler", 2, -1, 1, .002, 2.002, -1, 1);
        put(rows, "crow", "crow", 1, plain);
        put(rows, "deadhound", "deadhound", 2, -1.25, 1.25, .0025, 2.5025, -1.25, 1.25);
        put(rows, "deserted", "deserted/deserted", 2, plain);
        put(rows, "guard", "guard", 7, humanoid);
        // Haunter is the plain box moved by -0.25 on x and z.
        put(rows, "haunter", "haunter/haunter", 2, -.75, .25, .001, 1.001, -.75, .25);
        // Iron slime is the plain box lowered by 1.13: 0.001 − 1.13 = −1.129, which is the phase-0
        // lift in the iron slime test.
        put(rows, "ironslime", "ironslime", 2, -.5, .5, -1.129, -.129, -.5, .5);
        // King is the humanoid box times 2.5, raised by 0.25: 0.001·2.5 + 0.25 = 0.2525 and
        // 2.03225·2.5 + 0.25 = 5.330625.
        put(rows, "king", "king", 7, -1.25, 1.25, .2525, 5.330625, -.703125, .703125);
        // Kraken doubles the box and lowers it by 2.65: 0.002 − 2.65 = −2.648.
        put(rows, "kraken", "kraken", 1, -1, 1, -2.648, -.648, -1, 1);
        put(rows, "leech", "leech", 1, -.75, .75, .0015, 1.5015, -.75, .75);
        // Lord skeleton scales by 4.5 and moves 0.1 on x, −1 on y and 0.5 on z, for example −2.25
        // + 0.1 = −2.15.
        put(rows, "lordskeleton", "lordskeleton/lordskeleton", 2, -2.15, 2.35, -.9955, 3.5045, -1.75, 2.75);
        put(rows, "notehead", "notehead", 1, -2.25, 2.25, .0045, 4.5045, -2.25, 2.25);
        put(rows, "pice", "pice", 1, -1.25, 1.25, .0025, 2.5025, -1.25, 1.25);
        // out of water, the piranha lies on its side
        put(rows, "piranha", "piranha", 1, -.249, .751, -.7, .3, -.5, .5);
        put(rows, "pitcher", "pitcher", 1, plain);
        put(rows, "rogue", "rogue/rogue", 7, humanoid);
        put(rows, "sandcloud", "deserted/deserted", 2, plain);
        put(rows, "scientist", "scientist", 7, humanoid);
        put(rows, "slimewolf", "slimewolf", 2, plain);
        put(rows, "slimond", "slimond", 2, plain);
        // Sun doubles the box and lowers it by 1: 0.002 − 1 = −0.998.
        put(rows, "sun", "sun/sun", 2, -1, 1, -.998, 1.002, -1, 1);
        put(rows, "whirlwind", "whirlwind", 1, -1.8, 1.8, .0036, 3.6036, -1.8, 1.8);
        put(rows, "voidmaster", "voidmaster/voidmaster", 2, -1.5, 1.5, .003, 3.003, -1.5, 1.5);
        // A hand built without boss data draws at plain size with the kraken texture.
        put(rows, "extra_part", "kraken", 2, plain);
        int done = 0;
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            String name = type.getRegistryName().m_135815_();
            // the boss's laser has no renderer of its own
            if (!type.getRegistryName().m_135827_().equals(DungeonsMod.MOD_ID) || type == EntityRegistries.VOIDLASER) continue;
            assertTrue(EntityRenderers.PROVIDERS.containsKey(type), name);
            Entity entity = load(type, item(5));
            MultiBufferSource.BufferSource buffers = draw(entity, 0F);
            Object[] row = rows.get(name);
            // Types without a row, such as sunplanet, must draw the stack from item(5) instead;
            // remove(0) consumes that draw so the next type starts clean.
            if (row == null) {
                ItemRenderer.Drawn thrown = items.drawn.remove(0);
                assertEquals("5 minecraft:diamond", thrown.stack().toString(), name);
                // sunplanet expects TransformType.FIXED; every other row-less type expects GROUND.
                assertEquals(name.equals("sunplanet") ? ItemTransforms.TransformType.FIXED : ItemTransforms.TransformType.GROUND, thrown.type(), name);
            } else {
                List<BufferBuilder.Vertex> vertices = drawn(buffers, (String) row[0]);
                assertNotNull(getClass().getResource("/assets/dungeonsmod/textures/entity/" + row[0] + ".png"), name);
                assertEquals(24 * (int) row[1], vertices.size(), name);
                assertArrayEquals((double[]) row[2], bounds(vertices), 1E-4, name);
            }
            done++;
        }
        // 27 is the number of mod types checked, which is all of them but the laser. A new entity
        // type needs a row or an item draw, plus a higher count here.
        assertEquals(27, done);
    }

    @Test
    void ironSlimeSinksAndCastsAWiderShadowByPhase() {
        // The bottom of the model is 0.001 minus the lift for that Phase value, so phase 2 gives
        // −0.749, and phases 5 and 6 both sit at 0.001.
        double[] lift = {1.13, 1.13, .75, .5, .25, 0, 0};
        for (int phase = 0; phase < lift.length; phase++) {
            int p = phase;
            MultiBufferSource.BufferSource buffers = draw(load(EntityRegistries.IRONSLIME, tag -> tag.m_128405_("Phase", p)), 0F);
            assertEquals(.001 - lift[phase], bounds(drawn(buffers, "ironslime"))[2], 1E-4);
            // Phase 0 draws no shadow at all; from phase 1 on, the shadow's greatest x grows by
            // 0.75 per phase, for example 3.0 at phase 4.
            if (phase == 0) assertNull(buffers.buffers.get(SHADOW));
            else assertEquals(.75 * phase, bounds(buffers.buffers.get(SHADOW).vertices)[1], 1E-6);
        }
    }

    @Test
    void kingSitsWhileRestingAndLooksUpWhileWaitingForASacrifice() {
        EntityKing king = (EntityKing) load(EntityRegistries.KING, tag -> tag.m_128379_("Resting", true));
        RenderKing renderer = (RenderKing) Minecraft.m_91087_().m_91290_().m_114382_(king);
        // The renderer is fetched once and reused for the second king, so this flag shows state
        // changed by each draw: false before, set by drawing a resting king, cleared again by a
        // waiting one.
        assertFalse(renderer.m_7200_().f_102609_);
        king.m_146922_(30F);
        // The resting king's box spans −0.8725 to 4.205625, against 0.2525 to 5.330625 in the
        // standing row.
        double[] b = bounds(drawn(draw(king, 0.5F), "king"));
        assertEquals(-.8725, b[2], 1E-4);
        assertEquals(4.205625, b[3], 1E-4);
        assertTrue(renderer.m_7200_().f_102609_);
        assertEquals(30F, king.m_146908_());

        king = (EntityKing) load(EntityRegistries.KING, tag -> tag.m_128379_("WaitingSacrifice", true));
        king.m_146922_(30F);
        draw(king, 0.5F);
        assertFalse(renderer.m_7200_().f_102609_);
        // While it waits, m_146908_ is zeroed and m_146909_ becomes 20·sin(1) − 20, about −3.17,
        // at partial tick 0.5.
        assertEquals(0F, king.m_146908_());
        assertEquals(20 * Math.sin(1) - 20, king.m_146909_(), 1E-4);
    }

    @Test
    void anthermiteCarriesSugarAndBobsOnlyWhileItHasSome() {
        Entity ant = load(EntityRegistries.ANTHERMITE, tag -> {});
        ant.m_146922_(30F);
        draw(ant, 0.25F);
        assertTrue(items.drawn.isEmpty());
        assertEquals(30F, ant.m_146908_());
        assertEquals(0F, ant.m_146909_());

        ant = load(EntityRegistries.ANTHERMITE, tag -> tag.m_128379_("Sugar", true));
        ant.m_146922_(30F);
        draw(ant, 0.25F);
        assertEquals(1, items.drawn.size());
        assertSame(Items.f_42501_, items.drawn.get(0).stack().m_41720_());
        assertEquals(0F, ant.m_146908_());
        // With Sugar, one item is drawn, m_146908_ is zeroed and m_146909_ becomes 20·sin(0.5) +
        // 10, about 19.59, at partial tick 0.25.
        assertEquals(20 * Math.sin(0.5) + 10, ant.m_146909_(), 1E-4);
    }

    @Test
    void sunGrowsAndWhirlwindShrinksAsTheyLoseHealth() {
        LivingEntity sun = (LivingEntity) load(EntityRegistries.SUN, tag -> tag.m_128350_("Health", 10F));
        // At Health 10 the sun is six times the plain box lowered by 3 (0.006 − 3 = −2.994), which
        // is three times its default row. The whirlwind at 10 is 1.8 times the plain box, half its
        // default.
        assertArrayEquals(new double[] {-3, 3, -2.994, 3.006, -3, 3}, bounds(drawn(draw(sun, 0F), "sun/sun")), 1E-4);
        LivingEntity whirlwind = (LivingEntity) load(EntityRegistries.WHIRLWIND, tag -> tag.m_128350_("Health", 10F));
        assertArrayEquals(new double[] {-.9, .9, .0018, 1.8018, -.9, .9}, bounds(drawn(draw(whirlwind, 0F), "whirlwind")), 1E-4);
    }

    @Test
    void voidHandsAreDrawnThreeTimesLarger() {
        EntityVoidMaster boss = EntityRegistries.VOIDMASTER.m_20615_(server.m_129783_());
        boss.m_6518_(server.m_129783_(), null, MobSpawnType.COMMAND, null, null);
        // The hand is built on the client and copies the entity data of the server boss's first
        // part; that data alone gives it three times the plain size.
        EntityExtraPart hand = new EntityExtraPart(EntityRegistries.EXTRA_PART, Minecraft.m_91087_().f_91073_);
        hand.m_20088_().receive(boss.getCustomParts().get(0).m_20088_());
        assertArrayEquals(new double[] {-1.5, 1.5, .003, 3.003, -1.5, 1.5}, bounds(drawn(draw(hand, 0F), "kraken")), 1E-4);
    }

    @Test
    void thrownStackOfMoreThan32IsDrawnTwiceSlightlyApart() {
        draw(load(EntityRegistries.ITEMTHROW, item(32)), 0F);
        assertEquals(1, items.drawn.size());
        items.drawn.clear();
        draw(load(EntityRegistries.ITEMTHROW, item(33)), 0F);
        assertEquals(2, items.drawn.size());
        Matrix4f first = items.drawn.get(0).pose(), second = items.drawn.get(1).pose();
        double[] offset = {.125, .125, -.125};
        // The second copy's translation, taken from column 3 of its pose matrix, is offset from
        // the first by (0.125, 0.125, −0.125).
        for (int row = 0; row < 3; row++) assertEquals(offset[row], second.get(row, 3) - first.get(row, 3), 1E-6);
    }
}
