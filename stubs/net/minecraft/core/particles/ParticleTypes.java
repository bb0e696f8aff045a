// Stand-in for the game's ParticleTypes the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final SimpleParticleType SWEEP_ATTACK = new SimpleParticleType("sweep_attack");
	public static final SimpleParticleType CRIT = new SimpleParticleType("crit");
	public static final SimpleParticleType CHERRY_LEAVES = new SimpleParticleType("cherry_leaves");
}
