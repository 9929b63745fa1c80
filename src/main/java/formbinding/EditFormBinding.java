/*
 * Holds the edit screen's views in final fields, set once by the constructor with no lookup and no
 * null check. Each input's layout is kept beside its text field, so hints and errors are reached
 * through the layout and text through the field.
 */
package formbinding;

import android.widget.Button;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The views of fragment_edit: nameInput holds the alias and valueInput the pass's value. */
public final class EditFormBinding {
    public final ConstraintLayout root;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameInputLayout;
    public final Button buttonCancel;
    public final Button buttonSave;
    /**
     * CheckBoxEnabler sets its enabled state from a captured pass count: 1 keeps it off and 2
     * turns it on. CheckedStateTask then saves the pass as the default when the box is checked.
     */
    public final CheckBox checkBox;
    public final TextInputEditText valueInput;
    public final TextInputLayout valueInputLayout;

    public EditFormBinding(ConstraintLayout root, TextInputEditText nameInput, TextInputLayout nameInputLayout,
            Button buttonCancel, Button buttonSave, CheckBox checkBox, TextInputEditText valueInput,
            TextInputLayout valueInputLayout) {
        this.root = root;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.checkBox = checkBox;
        this.valueInput = valueInput;
        this.valueInputLayout = valueInputLayout;
    }
}
