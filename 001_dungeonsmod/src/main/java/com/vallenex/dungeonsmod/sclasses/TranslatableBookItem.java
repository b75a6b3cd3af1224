/*
 * Makes a written book that opens DMReadBookScreen when used and builds TranslatableComponent
 * values from the NBT title and author strings. On use, the held stack goes to readBook only where
 * worldIn.f_46443_ is true. m_7626_ and m_7373_ read the stack's CompoundTag directly. They fall
 * back to the superclass name, or leave out the author line, when a string is empty.
 */
package com.vallenex.dungeonsmod.sclasses;

import com.vallenex.dungeonsmod.gui.DMReadBookScreen;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.util.StringUtil;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.WritableBookItem;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Written book whose title and author are treated as translation keys.
 */
public class TranslatableBookItem extends WrittenBookItem
{

    public TranslatableBookItem(String name) {
        super(new Item.Properties().m_41487_(1).m_41491_(SItemGroup.MISC));
        setRegistryName(name);
    }
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemStack = playerIn.m_21120_(handIn);
        if (worldIn.f_46443_) {
           // The screen opens only when WritableBookItem.m_43452_ accepts the stack's tag.
           if (WritableBookItem.m_43452_(itemStack.m_41783_())) {
              readBook(itemStack);
           }
        }
        // SUCCESS is returned on both sides, whether or not the book opened.
        return new InteractionResultHolder<ItemStack>(InteractionResult.SUCCESS, itemStack);
     }

	
	@OnlyIn(Dist.CLIENT)
	public void readBook(ItemStack stack) {
	      // Builds a WrittenBookInfo from the stack and passes the new screen to
	      // Minecraft.m_91087_().m_91152_; only the client has this method.
	      Minecraft.m_91087_().m_91152_(new DMReadBookScreen(new DMReadBookScreen.WrittenBookInfo(stack)));
	   }
	
	@Override
	public Component m_7626_(ItemStack stack) {
        if (stack.m_41782_()) {
           CompoundTag nbt = stack.m_41783_();
           String title = nbt.m_128461_("title");
           // An empty title, or a stack with no tag, falls through to super.m_7626_.
           if (!StringUtil.m_14408_(title)) {
              return new TranslatableComponent(title);
           }
        }

        return super.m_7626_(stack);
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        if (stack.m_41782_()) {
           CompoundTag nbt = stack.m_41783_();
           String author = nbt.m_128461_("author");
           
           // The component is built before the check, but the byAuthor line is only added for a
           // non-empty author.
           TranslatableComponent component = new TranslatableComponent(author);
           if (!StringUtil.m_14408_(author)) {
              tooltip.add((new TranslatableComponent("book.byAuthor", component)).m_130940_(ChatFormatting.GRAY));
           }

           // Added whenever the stack has a tag, even without an author; a generation of 2 gives
           // the key book.generation.2.
           tooltip.add((new TranslatableComponent("book.generation." + nbt.m_128451_("generation"))).m_130940_(ChatFormatting.GRAY));
        }

     }
}
