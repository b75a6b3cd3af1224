/*
 * Declares the model layer locations for the mod's mobs, then registers a mesh for each layer and
 * a renderer factory for each entity type. Both registrations happen on the client's mod event
 * bus. Every location is made through layer(), which records it in LAYERS, so
 * registerLayerDefinitions covers all of them without a second list. That method gives the
 * locations found in HUMANOID_LAYERS the humanoid mesh, inflated by the mapped amount, and gives
 * every other location the shared placeholder box. Renderers are paired with entity types
 * separately and do not consult LAYERS.
 */
package com.vallenex.dungeonsmod.handlers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.entity.render.RenderAnthermite;
import com.vallenex.dungeonsmod.entity.render.RenderCrawler;
import com.vallenex.dungeonsmod.entity.render.RenderCrow;
import com.vallenex.dungeonsmod.entity.render.RenderDeadhound;
import com.vallenex.dungeonsmod.entity.render.RenderDeserted;
import com.vallenex.dungeonsmod.entity.render.RenderExtraPart;
import com.vallenex.dungeonsmod.entity.render.RenderGuard;
import com.vallenex.dungeonsmod.entity.render.RenderHaunter;
import com.vallenex.dungeonsmod.entity.render.RenderIronSlime;
import com.vallenex.dungeonsmod.entity.render.RenderItemThrow;
import com.vallenex.dungeonsmod.entity.render.RenderKing;
import com.vallenex.dungeonsmod.entity.render.RenderKraken;
import com.vallenex.dungeonsmod.entity.render.RenderLeech;
import com.vallenex.dungeonsmod.entity.render.RenderLordSkeleton;
import com.vallenex.dungeonsmod.entity.render.RenderNoteHead;
import com.vallenex.dungeonsmod.entity.render.RenderPice;
import com.vallenex.dungeonsmod.entity.render.RenderPiranha;
import com.vallenex.dungeonsmod.entity.render.RenderPitcher;
import com.vallenex.dungeonsmod.entity.render.RenderRogue;
import com.vallenex.dungeonsmod.entity.render.RenderSandCloud;
import com.vallenex.dungeonsmod.entity.render.RenderScientist;
import com.vallenex.dungeonsmod.entity.render.RenderSlimewolf;
import com.vallenex.dungeonsmod.entity.render.RenderSlimond;
import com.vallenex.dungeonsmod.entity.render.RenderSun;
import com.vallenex.dungeonsmod.entity.render.RenderSunPlanet;
import com.vallenex.dungeonsmod.entity.render.RenderVoidMaster;
import com.vallenex.dungeonsmod.entity.render.RenderWhirlwind;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DungeonsMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RenderRegistries {

    /**
     * This must stay above the constants. Static initialisers run top to bottom and each layer()
     * call below appends here, so declaring it later would leave it null when the first constant
     * is built, and class loading would fail.
     */
    private static final List<ModelLayerLocation> LAYERS = new ArrayList<>();

    public static final ModelLayerLocation ANTHERMITE = layer("anthermite", "main");
    public static final ModelLayerLocation CRAWLER = layer("crawler", "main");
    public static final ModelLayerLocation CROW = layer("crow", "main");
    public static final ModelLayerLocation DEADHOUND = layer("deadhound", "main");
    public static final ModelLayerLocation DESERTED = layer("deserted", "main");
    public static final ModelLayerLocation GUARD = layer("guard", "main");
    public static final ModelLayerLocation HAUNTER = layer("haunter", "main");
    public static final ModelLayerLocation IRONSLIME = layer("ironslime", "main");
    public static final ModelLayerLocation KING = layer("king", "main");
    public static final ModelLayerLocation KRAKEN = layer("kraken", "main");
    public static final ModelLayerLocation LEECH = layer("leech", "main");
    public static final ModelLayerLocation LORDSKELETON = layer("lordskeleton", "main");
    public static final ModelLayerLocation NOTEHEAD = layer("notehead", "main");
    public static final ModelLayerLocation PICE = layer("pice", "main");
    public static final ModelLayerLocation PIRANHA = layer("piranha", "main");
    public static final ModelLayerLocation PITCHER = layer("pitcher", "main");
    public static final ModelLayerLocation ROGUE = layer("rogue", "main");
    public static final ModelLayerLocation SANDCLOUD = layer("sandcloud", "main");
    public static final ModelLayerLocation SCIENTIST = layer("scientist", "main");
    public static final ModelLayerLocation SLIMEWOLF = layer("slimewolf", "main");
    public static final ModelLayerLocation SLIMOND = layer("slimond", "main");
    public static final ModelLayerLocation SUN = layer("sun", "main");
    public static final ModelLayerLocation VOIDMASTER = layer("voidmaster", "main");
    public static final ModelLayerLocation WHIRLWIND = layer("whirlwind", "main");
    /**
     * The armour layers reuse the guard and rogue names with a different layer name, so they are
     * distinct locations and get registered like the main ones.
     */
    public static final ModelLayerLocation GUARD_INNER_ARMOR = layer("guard", "inner_armor");
    public static final ModelLayerLocation GUARD_OUTER_ARMOR = layer("guard", "outer_armor");
    public static final ModelLayerLocation ROGUE_INNER_ARMOR = layer("rogue", "inner_armor");
    /**
     * These and the main humanoid constants must be declared before HUMANOID_LAYERS, which uses
     * them as keys. Map.of rejects null or duplicate keys and takes at most ten pairs, so adding
     * more humanoid layers would need Map.ofEntries.
     */
    public static final ModelLayerLocation ROGUE_OUTER_ARMOR = layer("rogue", "outer_armor");

    // The humanoid models bake the game's humanoid mesh; their armour layers inflate its cubes.
    private static final Map<ModelLayerLocation, Float> HUMANOID_LAYERS = Map.of(GUARD, 0.0F, KING, 0.0F, ROGUE, 0.0F, SCIENTIST, 0.0F,
            GUARD_INNER_ARMOR, 0.5F, GUARD_OUTER_ARMOR, 1.0F, ROGUE_INNER_ARMOR, 0.5F, ROGUE_OUTER_ARMOR, 1.0F);

    /**
     * For example, layer("guard", "inner_armor") gives the location DungeonsMod.MOD_ID:guard with
     * layer inner_armor. The result is appended to LAYERS, so every constant made here gets a
     * definition; calling it twice with the same names appends that location twice.
     */
    private static ModelLayerLocation layer(String name, String layer) {
        ModelLayerLocation location = new ModelLayerLocation(new ResourceLocation(DungeonsMod.MOD_ID, name), layer);
        LAYERS.add(location);
        return location;
    }

    // Geometry is a placeholder: every other layer is one plain box, a block wide, standing on the ground.
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-8.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.f_171404_);
        // All placeholder layers share this one definition, so a change here changes every
        // non-humanoid model at once. The renderer test expects exactly one 24-vertex box per
        // pass.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    /**
     * Only an inflation of exactly 0.0F picks 64 for the last argument; any other value picks 32.
     * So GUARD, KING, ROGUE and SCIENTIST get 64, while the 0.5F inner and 1.0F outer armour
     * layers get 32.
     */
    public static LayerDefinition createHumanoidLayer(float inflate) {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(inflate), 0.0F), 64, inflate == 0.0F ? 64 : 32);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // LAYERS is walked in declaration order. The supplier captures the location and reads its
        // inflation from HUMANOID_LAYERS only when it is called. A location missing from that map
        // falls back to the placeholder box, so a new humanoid layer needs both a layer() constant
        // and a map entry.
        LAYERS.forEach(location -> event.registerLayerDefinition(location, HUMANOID_LAYERS.containsKey(location) ? () -> createHumanoidLayer(HUMANOID_LAYERS.get(location)) : RenderRegistries::createBodyLayer));
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Every entity type of the mod except VOIDLASER needs an entry here, 27 in all;
        // RenderersTest checks each one against EntityRenderers.PROVIDERS and counts them.
        event.registerEntityRenderer(EntityRegistries.VOIDMASTER, RenderVoidMaster::new);
        event.registerEntityRenderer(EntityRegistries.EXTRA_PART, RenderExtraPart::new);
        event.registerEntityRenderer(EntityRegistries.ANTHERMITE, RenderAnthermite::new);
        event.registerEntityRenderer(EntityRegistries.CROW, RenderCrow::new);
        event.registerEntityRenderer(EntityRegistries.DEADHOUND, RenderDeadhound::new);
        event.registerEntityRenderer(EntityRegistries.HAUNTER, RenderHaunter::new);
        event.registerEntityRenderer(EntityRegistries.LEECH, RenderLeech::new);
        event.registerEntityRenderer(EntityRegistries.LORDSKELETON, RenderLordSkeleton::new);
        event.registerEntityRenderer(EntityRegistries.NOTEHEAD, RenderNoteHead::new);
        event.registerEntityRenderer(EntityRegistries.PICE, RenderPice::new);
        event.registerEntityRenderer(EntityRegistries.PIRANHA, RenderPiranha::new);
        event.registerEntityRenderer(EntityRegistries.PITCHER, RenderPitcher::new);
        event.registerEntityRenderer(EntityRegistries.ROGUE, RenderRogue::new);
        event.registerEntityRenderer(EntityRegistries.SANDCLOUD, RenderSandCloud::new);
        event.registerEntityRenderer(EntityRegistries.SLIMOND, RenderSlimond::new);
        event.registerEntityRenderer(EntityRegistries.WHIRLWIND, RenderWhirlwind::new);
        event.registerEntityRenderer(EntityRegistries.CRAWLER, RenderCrawler::new);
        event.registerEntityRenderer(EntityRegistries.DESERTED, RenderDeserted::new);
        event.registerEntityRenderer(EntityRegistries.IRONSLIME, RenderIronSlime::new);
        event.registerEntityRenderer(EntityRegistries.KING, RenderKing::new);
        event.registerEntityRenderer(EntityRegistries.KRAKEN, RenderKraken::new);
        event.registerEntityRenderer(EntityRegistries.SUN, RenderSun::new);
        event.registerEntityRenderer(EntityRegistries.GUARD, RenderGuard::new);
        event.registerEntityRenderer(EntityRegistries.SCIENTIST, RenderScientist::new);
        event.registerEntityRenderer(EntityRegistries.SLIMEWOLF, RenderSlimewolf::new);
        event.registerEntityRenderer(EntityRegistries.ITEMTHROW, RenderItemThrow::new);
        event.registerEntityRenderer(EntityRegistries.SUNPLANET, RenderSunPlanet::new);
    }
}
