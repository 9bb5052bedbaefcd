/*
 * Callback that receives the new color value each time a color picker's color changes.
 */
package eu.ixnolor.commandgroups.gui;

public interface ColorChangedListener {
    void onColorChanged(int newColor);
}
