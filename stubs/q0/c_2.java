// Stand-in for the dialog helper's controller of an activity's dialogs.
package q0;

import android.content.Context;

import dialogs.DialogController;

public class c_2 implements DialogController {
    final Context context;

    public c_2(Context context) {
        this.context = context;
    }
}
