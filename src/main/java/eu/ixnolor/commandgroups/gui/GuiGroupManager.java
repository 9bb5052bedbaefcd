/*
 * Builds a screen for editing command groups: a selectable list on the left and, to its right, a
 * name field and a color picker bound to the selected group. A selection change loads that group's
 * name and color into the inputs, and edits in those inputs are written straight back into the
 * selected group object. The first init call builds every widget and loads the groups from
 * CommandGroupHandler; later calls only move and resize them. func_146281_b writes the list to
 * file and hands it to CommandGroupHandler, but only if the done button set the save flag.
 */
package eu.ixnolor.commandgroups.gui;

import eu.ixnolor.commandgroups.CommandGroupHandler;
import eu.ixnolor.commandgroups.data.CommandGroup;
import eu.ixnolor.commandgroups.data.Position;
import eu.ixnolor.commandgroups.utils.FileIO;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;

public class GuiGroupManager extends GuiScreen {

	/**
	 * Holds the groups being edited. A selection index of -1 means nothing is selected, and every
	 * handler that touches an element checks for it first.
	 */
	private GuiEntryList<CommandGroup> groupList;
	private GuiTextField nameInput;
	private GuiColorPicker colorPicker;

	private static final int ADD_BUTTON = 1;
	private static final int REMOVE_BUTTON = 2;
	private static final int SAVE_BUTTON = 3;
	private static final int CANCEL_BUTTON = 4;
	private static final int COLOR_PICKER = 5;

	private List<GuiButton> bottomButtonBar = new ArrayList<GuiButton>();
	private GuiButton addGroupButton;
	private GuiButton removeGroupButton;
	private GuiButton saveButton;
	/**
	 * Set at the end of the first init call. Drawing is skipped until then, and later init calls
	 * only recompute positions.
	 */
	private boolean initialized = false;
	/**
	 * Set only by the done button and read in func_146281_b. It stays false otherwise, so closing
	 * by any other route saves nothing.
	 */
	private boolean save = false;

	@Override
	public void func_73866_w_() { //initGui
		if(!initialized) {
			//COLUMNS CONTAIN 10 SPACE ON THE RIGHT AND 10 ON THE LEFT
			//ONE COLUMN TAKES HALF THE SCREEN
			//FORM VARIABLES (FIRST LEFT COLUMN UPPER PART)
			this.groupList = new GuiEntryList<CommandGroup>(0, field_146289_q, 20, 30, (field_146294_l - 40) / 2, 10);
			this.saveButton = new GuiButton(SAVE_BUTTON, field_146294_l - 10 - 10 - 100, field_146295_m - 10 - 10 - 20, 100, 20, I18n.func_135052_a("gui.done"));
			// The name field starts 10 to the right of the list's right edge. For example, if
			// field_146294_l is 400, the list is (400-40)/2 = 180 wide, so x = 20 + 180 + 10 =
			// 210.
			this.nameInput = new GuiTextField(0, field_146289_q, (groupList.field_146209_f + groupList.field_146218_h + 10), 30, groupList.field_146218_h, 20) {
				@Override
				public void func_146182_d(int p_146182_1_) {
					super.func_146182_d(p_146182_1_);
					// Typing only changes a group when one is selected; the field is also disabled
					// when none is.
					if(groupList.getSelectionIndex() != -1) {
						groupList.getElement(groupList.getSelectionIndex()).setName(nameInput.func_146179_b());
					}
				}

				// Deleting forward leaves the cursor where it is, so the name is written here too.
				@Override
				public void func_146175_b(int p_146175_1_) {
					super.func_146175_b(p_146175_1_);
					if(groupList.getSelectionIndex() != -1) {
						groupList.getElement(groupList.getSelectionIndex()).setName(nameInput.func_146179_b());
					}
				}
			};

			// The picker sits 25 below the name field, and its last two arguments point another 25
			// lower still.
			this.colorPicker = new GuiColorPicker(COLOR_PICKER, nameInput.field_146209_f, nameInput.field_146210_g + 20 + 5, "Group Color:", nameInput.field_146209_f, nameInput.field_146210_g + 20 + 5 + 20 + 5);
			// Both inputs start disabled. The selection listener enables them once a real index is
			// selected.
			this.nameInput.func_146184_c(false);
			this.colorPicker.field_146124_l = false;
			colorPicker.addColorChangedListener(new ColorChangedListener() {
				@Override
				public void onColorChanged(int newColor) {
					if(groupList.getSelectionIndex() != -1) {
						groupList.getElement(groupList.getSelectionIndex()).setColor(newColor);
					}
				}
			});

			this.addGroupButton = new GuiButton(ADD_BUTTON, nameInput.field_146209_f, field_146295_m - 20 - 30 - 30 - 30, "Add New Group");
			this.removeGroupButton = new GuiButton(REMOVE_BUTTON, nameInput.field_146209_f, addGroupButton.field_146129_i + 30, "Remove Group");
			this.bottomButtonBar.add(addGroupButton);
			this.bottomButtonBar.add(removeGroupButton);
			// The save button joins the bar, so the loop below lays out all three buttons side by
			// side.
			this.bottomButtonBar.add(saveButton);

			groupList.addSelectionListener(new SelectionListener() {
				@Override
				public void onSelectionChanged(int index) {
					// Index -1 disables both inputs but leaves their last name and color showing.
					nameInput.func_146184_c(index != -1);
					colorPicker.field_146124_l = index != -1;
					if(index != -1) {
						nameInput.func_146180_a(groupList.getElement(index).getName());
						colorPicker.setPickerColor(groupList.getElement(index).getColor());
					}
				}
			});

			// A null result leaves the list empty.
			CommandGroup[] cmdgroups = CommandGroupHandler.getCommandGroups();
			if(cmdgroups != null) {
				for(CommandGroup grp : cmdgroups) {
					groupList.addElement(grp);
				}
			}
		} else {
			//that means we only need to recalculate positions
			groupList.field_146218_h = (field_146294_l - 40) / 2;
			int x = groupList.field_146209_f + groupList.field_146218_h + 10;
			nameInput.field_146209_f = x;
			this.addGroupButton.field_146128_h = x;
			this.removeGroupButton.field_146128_h = x;
			this.colorPicker.field_146128_h = x;
			// pickerX is moved along with the button's own x so both stay in the new column.
			this.colorPicker.pickerX = x;
			this.colorPicker.field_146129_i = nameInput.field_146210_g + 20 + 5;

			this.addGroupButton.field_146129_i = field_146295_m - 20 - 30 - 30 - 30;
			this.removeGroupButton.field_146129_i = addGroupButton.field_146129_i + 30;
		}

		//INITIALIZE VISIBLE CONTENT
		groupList.setVisibleElements((field_146295_m - 50 - 30) / 14);

		int maxwidth = 200;
		// The inputs are 10 narrower than the list, capped at 200. A 180-wide list gives 170; a
		// 300-wide list gives 200.
		int nameInputWidth = Math.min(maxwidth, (groupList.field_146218_h - 10));

		nameInput.field_146218_h = nameInputWidth;
		addGroupButton.field_146120_f = nameInputWidth;
		removeGroupButton.field_146120_f = nameInputWidth;
		colorPicker.field_146120_f = nameInputWidth;

		this.field_146292_n.add(colorPicker);

		// Splits field_146294_l minus 30 evenly. With 400 and three buttons, each slot is 123
		// wide, so the buttons sit at x 17, 140 and 263 with width 119, 40 above the bottom. This
		// replaces the x, y and width set earlier for the add and remove buttons.
		for(int i = 0; i<bottomButtonBar.size(); i++) {
			GuiButton b = bottomButtonBar.get(i);
			int totalwidth = field_146294_l - 30;
			int width = totalwidth / bottomButtonBar.size();
			b.field_146128_h = 15 + (width * i) + 2;
			b.field_146129_i = field_146295_m - 40;
			b.field_146120_f = width - 4;
			this.field_146292_n.add(b);
		}

		this.initialized = true;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		if(!initialized) {
			return;
		}

		// The backdrop is drawn first so the list, the field, and the buttons drawn by super
		// appear on top of it.
		Gui.func_73734_a(10, 20, field_146294_l - 10, field_146295_m - 10, Integer.MIN_VALUE);
		func_73732_a(field_146289_q, "Command Group Manager", field_146294_l / 2, 5, Color.WHITE.getRGB());

		groupList.func_146194_f();
		nameInput.func_146194_f();

		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// The name field and the list see every click before super dispatches it to the buttons.
		nameInput.func_146192_a(mouseX, mouseY, mouseButton);
		groupList.func_146192_a(mouseX, mouseY, mouseButton);
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
		// Drags go only to the color picker, along with field_146297_k and the mouse position.
		colorPicker.func_146119_b(field_146297_k, mouseX, mouseY);

		super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException { //actionPerformed
		if(button.field_146127_k == ADD_BUTTON) {
			// A new group is green, named "New Command Group", and has no positions.
			groupList.addElement(new CommandGroup("New Command Group", Color.GREEN.getRGB(), new Position[0]));
		} else if(button.field_146127_k == REMOVE_BUTTON) {
			// With no selection, removing does nothing.
			if(groupList.getSelectionIndex() != -1) {
				groupList.removeElement(groupList.getSelectionIndex());
			}
		} else if(button.field_146127_k == COLOR_PICKER) {
			colorPicker.pickerToggled();
		} else if(button.field_146127_k == SAVE_BUTTON) {
			// save must be set before func_147108_a(null), since func_146281_b reads it.
			save = true;
			field_146297_k.func_147108_a(null);
		} else if(button.field_146127_k == CANCEL_BUTTON) {
			save = false;
			field_146297_k.func_147108_a(null);
		}

		super.func_146284_a(button);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// Every key goes to the name field first; it ignores keys while disabled.
		nameInput.func_146201_a(typedChar, keyCode);
		super.func_73869_a(typedChar, keyCode);
	}

	@Override
	public void func_73876_c() {
		nameInput.func_146178_a();
		super.func_73876_c();
	}

	@Override
	public void func_146281_b() {
		if(save) {
			// Copies the list into one array, which goes first to the file and then to
			// CommandGroupHandler.
			CommandGroup[] groups = groupList.getCopyOfElements().toArray(new CommandGroup[groupList.getCopyOfElements().size()]);
			FileIO.saveCommandGroups(groups, !field_146297_k.func_71387_A());

			CommandGroupHandler.setCommandGroups(groups);
		}
	}
}
