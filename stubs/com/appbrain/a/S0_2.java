// Stand-in for the ad SDK's interstitial screen: a plain text view that holds back the back key
// until the delay has passed.
package com.appbrain.a;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

final class S0_2 extends A3 {
    S0_2(y3 host) {
        super(host);
    }

    @Override
    View b(Bundle arguments, Bundle savedInstanceState) {
        TextView text = new TextView(host.getActivity());
        text.setText("Interstitial");
        view = text;
        return view;
    }

    @Override
    boolean l() {
        return true;
    }
}
