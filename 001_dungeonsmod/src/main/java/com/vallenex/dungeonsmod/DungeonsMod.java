package com.vallenex.dungeonsmod;

import net.minecraftforge.fml.common.Mod;

@Mod(DungeonsMod.MODID)
public class DungeonsMod {

    public static final String MODID = "dungeonsmod";
}
