// Stand-in for the dialog helper's controller type.
package dialogs;

public interface DialogController {
}
