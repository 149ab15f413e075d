// Stand-in for the ad SDK's app popup screen: a plain text view.
package com.appbrain.a;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

final class l_2 extends A3 {
    l_2(y3 host) {
        super(host);
    }

    @Override
    View b(Bundle arguments, Bundle savedInstanceState) {
        TextView text = new TextView(host.getActivity());
        text.setText("App popup");
        view = text;
        return view;
    }
}
