// Stand-in for Minecraft's humanoid model: takes its head, hat, body, arms and legs from the root and draws them, unposed; and the humanoid mesh.
package net.minecraft.client.model;

import java.util.List;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	private static final String[] PARTS = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
	private final List<ModelPart> parts;

	public HumanoidModel(ModelPart root) { this.parts = Stream.of(PARTS).map(root::m_171324_).toList(); }

	public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) { // createMesh
		MeshDefinition mesh = new MeshDefinition();
		// x, y, z, width, height, depth of each part, in the order of PARTS; the hat is the head grown by half a pixel
		float[][] boxes = {{-4, -8, -4, 8, 8, 8}, {-4, -8, -4, 8, 8, 8}, {-4, 0, -2, 8, 12, 4}, {-8, 0, -2, 4, 12, 4}, {4, 0, -2, 4, 12, 4}, {-4, 12, -2, 4, 12, 4}, {0, 12, -2, 4, 12, 4}};
		for (int i = 0; i < PARTS.length; i++) {
			float[] b = boxes[i];
			mesh.m_171576_().m_171599_(PARTS[i], CubeListBuilder.m_171558_().m_171488_(b[0], b[1] + yOffset, b[2], b[3], b[4], b[5], i == 1 ? deformation.m_171469_(0.5F) : deformation), PartPose.f_171404_);
		}
		return mesh;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	@Override
	public void m_7695_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		for (ModelPart part : parts) part.m_104306_(pose, buffer, light, overlay, red, green, blue, alpha);
	}
}
