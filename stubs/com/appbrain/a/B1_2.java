// Stand-in for the ad SDK's offerwall screen: a plain text view and a count of the steps run,
// kept across recreation.
package com.appbrain.a;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

final class B1_2 extends A3 {
    int steps;

    B1_2(y3 host) {
        super(host);
    }

    // Runs one step of the offerwall.
    static void access$1200(B1_2 screen) {
        screen.steps++;
    }

    @Override
    View b(Bundle arguments, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            steps = savedInstanceState.getInt("OfferwallSteps");
        }
        TextView text = new TextView(host.getActivity());
        text.setText("Offerwall");
        view = text;
        return view;
    }

    @Override
    void e(Bundle outState) {
        super.e(outState);
        outState.putInt("OfferwallSteps", steps);
    }
}
