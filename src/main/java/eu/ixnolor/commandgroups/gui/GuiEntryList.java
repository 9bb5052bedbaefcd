package eu.ixnolor.commandgroups.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

/**
 * A selectable list of elements, one row of ROW_HEIGHT each, drawn by their toString(). Only the
 * first visibleElements rows show; the field's height is theirs.
 */
public class GuiEntryList<T> extends GuiTextField {

    private static final int ROW_HEIGHT = 14;

    private final FontRenderer font;
    private final List<T> elements = new ArrayList<T>();
    private final List<SelectionListener> listeners = new ArrayList<SelectionListener>();
    private int visibleElements;
    private int selectionIndex = -1;

    public GuiEntryList(int id, FontRenderer font, int x, int y, int width, int visibleElements) {
        super(id, font, x, y, width, visibleElements * ROW_HEIGHT);
        this.font = font;
        this.visibleElements = visibleElements;
    }

    public void setVisibleElements(int visibleElements) {
        this.visibleElements = visibleElements;
        this.field_146219_i = visibleElements * ROW_HEIGHT;
    }

    public void addElement(T element) {
        elements.add(element);
    }

    /**
     * Removing the selected element leaves none selected; removing one above it moves the
     * selection up with its element.
     */
    public void removeElement(int index) {
        elements.remove(index);
        if(index == selectionIndex) {
            select(-1);
        } else if(index < selectionIndex) {
            select(selectionIndex - 1);
        }
    }

    public T getElement(int index) {
        return elements.get(index);
    }

    public int getSelectionIndex() {
        return selectionIndex;
    }

    public List<T> getCopyOfElements() {
        return new ArrayList<T>(elements);
    }

    public void addSelectionListener(SelectionListener listener) {
        listeners.add(listener);
    }

    private void select(int index) {
        selectionIndex = index;
        for(SelectionListener listener : listeners) {
            listener.onSelectionChanged(index);
        }
    }

    /** A click on a shown row selects its element; one inside the list below the last selects none. */
    @Override
    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        if(mouseX < field_146209_f || mouseX >= field_146209_f + field_146218_h || mouseY < field_146210_g || mouseY >= field_146210_g + field_146219_i) return;

        int row = (mouseY - field_146210_g) / ROW_HEIGHT;
        int index = row < elements.size() ? row : -1;
        if(index != selectionIndex) select(index);
    }

    @Override
    public void func_146194_f() {
        func_73734_a(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i, 0xFF000000);
        for(int i = 0; i < Math.min(visibleElements, elements.size()); i++) {
            int y = field_146210_g + i * ROW_HEIGHT;
            if(i == selectionIndex) {
                func_73734_a(field_146209_f, y, field_146209_f + field_146218_h, y + ROW_HEIGHT, 0xFF808080);
            }
            font.func_78276_b(elements.get(i).toString(), field_146209_f + 4, y + (ROW_HEIGHT - 8) / 2, 0xFFFFFFFF);
        }
    }
}
