/*
 * Draws block highlights in the world: a translucent tinted cube around one block position, a box
 * outline whose twelve edges can be hidden one by one, and a text label on a dark backing quad.
 * World coordinates are turned into offsets from a viewer position before any vertex is sent, so
 * every method draws relative to whatever camera setup the caller already has. drawTint only
 * brackets tintBoundingBox with state calls, and the other two methods stand alone. Every vertex
 * batch a method starts is finished inside that same method.
 */
package eu.ixnolor.commandgroups.gl;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;

import org.lwjgl.opengl.GL11;

public class BlockDecorator {

    /**
     * Shared client instance; drawTint and renderNameTag read their viewer position and rotation
     * from the object its func_175598_ae returns.
     */
    private static final Minecraft mc = Minecraft.func_71410_x();

    /**
     * Takes three fields of the func_175598_ae object as the viewer position and forwards them
     * with the block position and color to tintBoundingBox. func_179132_a is called with false
     * before and true after, so the setting it controls is back to true when the method returns.
     */
    public static void drawTint(Block block, BlockPos blockpos, Entity entityplayer, float partialTicks, int color) {
        GlStateManager.func_179090_x();
        GlStateManager.func_179132_a(false);
        tintBoundingBox(mc.func_175598_ae().field_78730_l, mc.func_175598_ae().field_78731_m, mc.func_175598_ae().field_78728_n, blockpos, color);
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179098_w();
    }

    /**
     * Tints the bounding box of a block in OpenGL space
     *
     * @param playerX          player's captured x-position
     * @param playerY          player's captured y-position
     * @param playerZ          player's captured z-position
     * @param bp               the BlockPos to be highlighted
     * @param color            the RGB color in which the box shall be drawn
     */
    public static void tintBoundingBox(double playerX, double playerY, double playerZ, BlockPos bp, int color) {
        WorldRenderer worldRenderer = Tessellator.func_178181_a().func_178180_c();
        // The cube is grown by e on every side so its faces sit just outside the block's own faces
        // instead of exactly on them.
        float e = 0.0005F;
        // Offset of the block's corner from the viewer. For example, block (10, 64, -3) seen from
        // (9.5, 62.0, -1.25) gives (0.5, 2.0, -1.75).
        double x = bp.func_177958_n() - playerX;
        double y = bp.func_177956_o() - playerY;
        double z = bp.func_177952_p() - playerZ;
        // These four calls are paired with the four made after the draw, so state changed here is
        // undone before returning.
        GlStateManager.func_179123_a();
        GlStateManager.func_179094_E();
        GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();

        // The offset is handed to the renderer as a translation and x, y, z are zeroed, so the
        // vertices below describe a unit cube from -0.0005 to 1.0005 on each axis.
        worldRenderer.func_178969_c(x, y, z);
        x = 0;
        y = 0;
        z = 0;
        worldRenderer.func_178970_b();
        // The color is set once before any vertex, so all faces of the cube share it.
        worldRenderer.func_178974_a(color, 50);
        // The 24 vertices form six four-corner faces. This first group of eight covers the two
        // faces at z = -e and z = 1 + e.
        worldRenderer.func_178984_b(x - e, y - e, z - e);
        worldRenderer.func_178984_b(x - e, y + 1 + e, z - e);
        worldRenderer.func_178984_b(x + 1 + e, y + 1 + e, z - e);
        worldRenderer.func_178984_b(x + 1 + e, y - e, z - e);
        worldRenderer.func_178984_b(x + 1 + e, y - e, z + 1 + e);
        worldRenderer.func_178984_b(x + 1 + e, y + 1 + e, z + 1 + e);
        worldRenderer.func_178984_b(x - e, y + 1 + e, z + 1 + e);
        worldRenderer.func_178984_b(x - e, y - e, z + 1 + e);

        // The faces at x = 1 + e and then x = -e.
        worldRenderer.func_178984_b(x + 1 + e, y + 1 + e, z - e);
        worldRenderer.func_178984_b(x + 1 + e, y + 1 + e, z + 1 + e);
        worldRenderer.func_178984_b(x + 1 + e, y - e, z + 1 + e);
        worldRenderer.func_178984_b(x + 1 + e, y - e, z - e);

        worldRenderer.func_178984_b(x - e, y + 1 + e, z + 1 + e);
        worldRenderer.func_178984_b(x - e, y + 1 + e, z - e);
        worldRenderer.func_178984_b(x - e, y - e, z - e);
        worldRenderer.func_178984_b(x - e, y - e, z + 1 + e);

        // The faces at y = -e and then y = 1 + e.
        worldRenderer.func_178984_b(x + 1 + e, y - e, z - e);
        worldRenderer.func_178984_b(x + 1 + e, y - e, z + 1 + e);
        worldRenderer.func_178984_b(x - e, y - e, z + 1 + e);
        worldRenderer.func_178984_b(x - e, y - e, z - e);

        worldRenderer.func_178984_b(x - e, y + 1 + e, z - e);
        worldRenderer.func_178984_b(x - e, y + 1 + e, z + 1 + e);
        worldRenderer.func_178984_b(x + 1 + e, y + 1 + e, z + 1 + e);
        worldRenderer.func_178984_b(x + 1 + e, y + 1 + e, z - e);

        Tessellator.func_178181_a().func_78381_a();
        // The renderer is fetched from the same Tessellator accessor everywhere, so the
        // translation is set back to zero to keep it from shifting vertices drawn later by other
        // code.
        worldRenderer.func_178969_c(0.0D, 0.0D, 0.0D);
        GlStateManager.func_179118_c();
        GlStateManager.func_179084_k();
        GlStateManager.func_179099_b();
        GlStateManager.func_179121_F();
    }

    /**
     * Draws the twelve edges of aabb as separate two-vertex segments, and each true flag
     * suppresses its edge. The first vertex argument takes field_72340_a or field_72336_d, the
     * second field_72338_b or field_72337_e, and the third field_72339_c or field_72334_f. A
     * colorArgb of -1 skips the color call, so segments use whatever color is already in effect.
     */
    public static void drawOutlinedBoundingBox(AxisAlignedBB aabb, int colorArgb, boolean blockBelow, boolean blockAbove,
                                        boolean blockCorner1, boolean blockCorner2, boolean blockCorner3, boolean blockCorner4,
                                        boolean blockCorner5, boolean blockCorner6, boolean blockCorner7, boolean blockCorner8,
                                        boolean blockCorner9, boolean blockCorner10, boolean blockCorner11, boolean blockCorner12) {
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldrenderer = tessellator.func_178180_c();

        // The four edges lying in the field_72338_b plane need blockBelow false plus their own
        // flag (5, 6, 9 or 11). With blockBelow true, none of them is drawn.
        if (!blockBelow) {
            if(!blockCorner5) {
                // With only two vertices, GL_LINE_STRIP gives one segment, the same as the
                // GL_LINES used for the connecting edges.
                worldrenderer.func_178964_a(GL11.GL_LINE_STRIP);
                if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

                worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c);
                worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72338_b, aabb.field_72339_c);
                tessellator.func_78381_a();
            }

            if(!blockCorner6) {
                worldrenderer.func_178964_a(GL11.GL_LINE_STRIP);
                if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

                worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72338_b, aabb.field_72334_f);
                worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72334_f);
                tessellator.func_78381_a();
            }

            if(!blockCorner9) {
                worldrenderer.func_178964_a(GL11.GL_LINE_STRIP);
                if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

                worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72334_f);
                worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c);
                tessellator.func_78381_a();
            }

            if(!blockCorner11) {
                worldrenderer.func_178964_a(GL11.GL_LINE_STRIP);
                if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

                worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72338_b, aabb.field_72334_f);
                worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72338_b, aabb.field_72339_c);
                tessellator.func_78381_a();
            }


        }

        // The four edges in the field_72337_e plane, gated by blockAbove together with flags 7, 8,
        // 10 and 12.
        if (!blockAbove) {
            if(!blockCorner7) {
                worldrenderer.func_178964_a(GL11.GL_LINE_STRIP);
                if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

                worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72337_e, aabb.field_72339_c);
                worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72337_e, aabb.field_72339_c);
                tessellator.func_78381_a();
            }


            if(!blockCorner8) {
                worldrenderer.func_178964_a(GL11.GL_LINE_STRIP);
                if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

                worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72337_e, aabb.field_72334_f);
                worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72337_e, aabb.field_72334_f);
                tessellator.func_78381_a();
            }


            if(!blockCorner10) {
                worldrenderer.func_178964_a(GL11.GL_LINE_STRIP);
                if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

                worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72337_e, aabb.field_72334_f);
                worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72337_e, aabb.field_72339_c);
                tessellator.func_78381_a();
            }


            if(!blockCorner12) {
                worldrenderer.func_178964_a(GL11.GL_LINE_STRIP);
                if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

                worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72337_e, aabb.field_72334_f);
                worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72337_e, aabb.field_72339_c);
                tessellator.func_78381_a();
            }


        }
        // The four edges joining the two planes depend only on flags 1 to 4, so they are drawn
        // even when blockBelow or blockAbove is true.
        if(!blockCorner1) {
            worldrenderer.func_178964_a(GL11.GL_LINES);
            if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

            worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c);
            worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72337_e, aabb.field_72339_c);
            tessellator.func_78381_a();
        }


        if(!blockCorner2) {
            worldrenderer.func_178964_a(GL11.GL_LINES);
            if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

            worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72338_b, aabb.field_72339_c);
            worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72337_e, aabb.field_72339_c);
            tessellator.func_78381_a();
        }

        if(!blockCorner3) {
            worldrenderer.func_178964_a(GL11.GL_LINES);
            if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

            worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72338_b, aabb.field_72334_f);
            worldrenderer.func_178984_b(aabb.field_72336_d, aabb.field_72337_e, aabb.field_72334_f);
            tessellator.func_78381_a();
        }

        if(!blockCorner4) {
            worldrenderer.func_178964_a(GL11.GL_LINES);
            if (colorArgb != -1) worldrenderer.func_178991_c(colorArgb);

            worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72334_f);
            worldrenderer.func_178984_b(aabb.field_72340_a, aabb.field_72337_e, aabb.field_72334_f);
            tessellator.func_78381_a();
        }

    }

    /**
     * Places a label at a world position relative to the viewer. It turns the label by two angles
     * taken from the func_175598_ae object, draws a translucent backing quad, then draws the text
     * twice.
     */
    public static void renderNameTag(String tag, double xPos, double yPos, double zPos, double playerX, double playerY, double playerZ, int colorARGB) {
        FontRenderer fontrenderer = mc.field_71466_p;
        float lineWidth = 1.6F;
        // The scale is 0.016666668 × 1.6, about 0.0267 world units per text unit. The negative x
        // and y factors below flip those two axes.
        float scale = 0.016666668F * lineWidth;
        GlStateManager.func_179094_E();
        GlStateManager.func_179123_a();

        double x = xPos - playerX;
        double y = yPos - playerY;
        double z = zPos - playerZ;
        // Order matters: translate to the label, rotate about y by the negated first angle, rotate
        // about x by the second, then scale, so the scale applies in the rotated frame.
        GlStateManager.func_179137_b(x, y, z);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(-mc.func_175598_ae().field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(mc.func_175598_ae().field_78732_j, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179152_a(-scale, -scale, scale);
        GlStateManager.func_179140_f();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179097_i();
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldrenderer = tessellator.func_178180_c();
        byte yOffset = 0;

        GlStateManager.func_179090_x();

        worldrenderer.func_178970_b();

        // Integer division rounds down. A tag 41 units wide gives halfWidth 20, so the quad spans
        // -21 to 21 across and -1 to 8 down, one unit of margin around the text.
        int halfWidth = fontrenderer.func_78256_a(tag) / 2;

        //draws semi-transparent black bubble
        worldrenderer.func_178960_a(0.0F, 0.0F, 0.0F, 0.25F);
        worldrenderer.func_178984_b(-halfWidth - 1, -1 + yOffset, 0.0D);
        worldrenderer.func_178984_b(-halfWidth - 1, 8 + yOffset, 0.0D);
        worldrenderer.func_178984_b(halfWidth + 1, 8 + yOffset, 0.0D);
        worldrenderer.func_178984_b(halfWidth + 1, -1 + yOffset, 0.0D);

        tessellator.func_78381_a();
        GlStateManager.func_179098_w();
        // The first text pass runs with the settings made before the quad. The second runs after
        // func_179126_j and func_179132_a(true) switch two of them back, so the passes differ only
        // in that state.
        fontrenderer.func_78276_b(tag, -fontrenderer.func_78256_a(tag) / 2, yOffset, colorARGB);

        GlStateManager.func_179126_j();
        GlStateManager.func_179132_a(true);

        fontrenderer.func_78276_b(tag, -fontrenderer.func_78256_a(tag) / 2, yOffset, colorARGB);

        GlStateManager.func_179109_b(0.0F, 0.0F, 0.0F);

        GlStateManager.func_179084_k();
        // The color is set to all ones before the last two calls, which match the two calls at the
        // start of the method.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179099_b();
        GlStateManager.func_179121_F();
    }
}
