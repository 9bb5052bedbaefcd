package eu.ixnolor.commandgroups.gui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A button with a swatch of the picked colour. Pressed, it opens or closes a palette at pickerX,
 * pickerY, as wide as the button: COLUMNS hues across, ROWS brightnesses down.
 */
public class GuiColorPicker extends GuiButton {

    private static final int COLUMNS = 6;
    private static final int ROWS = 2;
    private static final int ROW_HEIGHT = 10;

    public int pickerX;
    public int pickerY;

    private final List<ColorChangedListener> listeners = new ArrayList<ColorChangedListener>();
    private int pickerColor = Color.WHITE.getRGB();
    private boolean open = false;

    public GuiColorPicker(int id, int x, int y, String label, int pickerX, int pickerY) {
        super(id, x, y, label);
        this.pickerX = pickerX;
        this.pickerY = pickerY;
    }

    public void addColorChangedListener(ColorChangedListener listener) {
        listeners.add(listener);
    }

    /** Shows the colour without telling the listeners. */
    public void setPickerColor(int color) {
        this.pickerColor = color;
    }

    public void pickerToggled() {
        open = !open;
    }

    private static int cellColor(int column, int row) {
        return Color.HSBtoRGB((float) column / COLUMNS, 1.0F, 1.0F - (float) row / ROWS);
    }

    /** While the palette is open, the colour under the mouse becomes the picker's colour. */
    @Override
    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
        if(!open || mouseX < pickerX || mouseX >= pickerX + field_146120_f || mouseY < pickerY || mouseY >= pickerY + ROWS * ROW_HEIGHT) return;

        pickerColor = cellColor((mouseX - pickerX) * COLUMNS / field_146120_f, (mouseY - pickerY) / ROW_HEIGHT);
        for(ColorChangedListener listener : listeners) {
            listener.onColorChanged(pickerColor);
        }
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        super.func_146112_a(mc, mouseX, mouseY);
        int right = field_146128_h + field_146120_f;
        func_73734_a(right - 18, field_146129_i + 2, right - 2, field_146129_i + field_146121_g - 2, pickerColor);

        if(open) {
            for(int column = 0; column < COLUMNS; column++) {
                for(int row = 0; row < ROWS; row++) {
                    int y = pickerY + row * ROW_HEIGHT;
                    func_73734_a(pickerX + column * field_146120_f / COLUMNS, y, pickerX + (column + 1) * field_146120_f / COLUMNS, y + ROW_HEIGHT, cellColor(column, row));
                }
            }
        }
    }
}
