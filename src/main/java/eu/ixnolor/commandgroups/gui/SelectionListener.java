/*
 * Callback that receives the newly selected index, or -1 when nothing is selected.
 */
package eu.ixnolor.commandgroups.gui;

public interface SelectionListener {
    void onSelectionChanged(int index);
}
